/*
 * Coroutine body that saves a game entity through GameUtils.saveEventRoom, then queues the
 * game-complete dialog for the fragment on the main thread. invoke creates a fresh job and runs it
 * straight away with Unit.
 */
package app.fonts;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import app.data.GameEntity;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;


import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.tts.util.GameUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ShowDialogJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final GameFragment fragment;
    public final GameEntity item;

    public ShowDialogJob(GameFragment fragment, GameEntity item, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
        this.item = item;
    }

    @Override
    public final Object invoke(Object scopeObj, Object cont) {
        CoroutineScope scope = (CoroutineScope) scopeObj;
        ShowDialogJob job = (ShowDialogJob) this.create(scope, (Continuation) cont);
        Unit result = Unit.INSTANCE;
        job.invokeSuspend(result);
        return result;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ShowDialogJob(this.fragment, this.item, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown before anything is saved.
        GameUtils.rethrowIfFailed(result);
        GameFragment fragment = this.fragment;
        Context context = fragment.requireContext();
        GameEntity item = this.item;
        // A null item throws here, so nothing is saved or shown.
        Intrinsics.checkNotNullExpressionValue(item, "$it");
        GameUtils.saveEventRoom(context, item);
        // Posting to the main looper runs showCompleteDialog on the main thread, after the save
        // has returned and after any message already queued there.
        new Handler(Looper.getMainLooper()).post(() -> GameFragment.showCompleteDialog(fragment));
        return Unit.INSTANCE;
    }
}
