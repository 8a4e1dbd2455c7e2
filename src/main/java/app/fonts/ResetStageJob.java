/*
 * Resets the stage currently shown by a GameFragment, and runs as a coroutine body. invoke builds
 * a fresh job through create, bound to the given continuation, and starts it with Unit.
 * invokeSuspend first passes that incoming result to GameUtils.rethrowIfFailed. It then reads the
 * stage from the view model's stageLiveData and hands the fragment's context and the stage id to
 * GameUtils.resetStage. The only state is the fragment, which is copied into every new job.
 */
package app.fonts;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import app.data.GameEntity;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.tts.util.GameUtils;

public final class ResetStageJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final GameFragment fragment;

    public ResetStageJob(GameFragment fragment, Continuation completion) {
        // Arity 2 matches Function2: a scope and a continuation.
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object scopeObj, Object cont) {
        CoroutineScope scope = (CoroutineScope) scopeObj;
        ResetStageJob job = (ResetStageJob) this.create(scope, (Continuation) cont);
        Unit result = Unit.INSTANCE;
        // Unlike ShowDialogJob, this returns whatever invokeSuspend produces.
        return job.invokeSuspend(result);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ResetStageJob(this.fragment, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        GameUtils.rethrowIfFailed(result);
        GameFragment fragment = this.fragment;
        // Returns null without resetting when there is no current stage or its id is null.
        GameEntity item = (GameEntity) fragment.getViewModel().stageLiveData.getValue();
        if (item != null) {
            String gameId = item.getId();
            if (gameId != null) {
                // The result of resetStage becomes the job's result.
                return GameUtils.resetStage(fragment.getContext(), gameId);
            }
        }
        return null;
    }
}
