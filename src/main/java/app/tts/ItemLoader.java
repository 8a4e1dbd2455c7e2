/*
 * Coroutine body that resets the stage named by an item's text through GameUtils.resetStage, using
 * the fragment's context. invoke builds a fresh copy through create and runs invokeSuspend on it
 * at once. The result is whatever resetStage returns, or null when the item has no text.
 */
package app.tts;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import app.tts.util.GameUtils;

public final class ItemLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ItemViewModel item;
    public final TtsFragment fragment;

    public ItemLoader(ItemViewModel item, TtsFragment fragment, Continuation completion) {
        super(2, completion);
        this.item = item;
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        final var continuation = (Continuation) completion;
        final var loaderScope = (CoroutineScope) scope;
        return ((ItemLoader) create(loaderScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new ItemLoader(item, fragment, completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // A failure delivered as the resume value is rethrown before any stage work starts.
        ResultKt.throwOnFailure(result);
        final var stage = item.text;
        return stage != null ? GameUtils.resetStage(fragment.getContext(), stage) : null;
    }
}
