package app.tts;

import core.UnitValue;

import coroutines.SuspendLambdaBase;

import functions.SuspendFunction;

import tasks.LoaderScope;

import continuations.Completion;

import app.tts.util.GameUtils;

/**
 * A suspend block that resets the stage named by an item's text.
 */
public final class ItemLoader extends SuspendLambdaBase implements SuspendFunction {
    public final ItemViewModel item;
    public final TtsFragment fragment;

    public ItemLoader(ItemViewModel item, TtsFragment fragment, Completion completion) {
        super(2, completion);
        this.item = item;
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        final var continuation = (Completion) completion;
        final var loaderScope = (LoaderScope) scope;
        // Each call builds a fresh instance bound to the given continuation, so one loader object
        // can be launched more than once.
        return ((ItemLoader) create(continuation, loaderScope)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public Completion create(Completion completion, Object value) {
        return new ItemLoader(item, fragment, completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // A failed result is rethrown before any work is done.
        GameUtils.rethrowIfFailed(result);
        final var stage = item.text;
        // An item without text resets nothing and yields null.
        return stage != null ? GameUtils.resetStage(fragment.n(), stage) : null;
    }
}
