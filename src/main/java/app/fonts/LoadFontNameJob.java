package app.fonts;

import concurrent.LoaderScope;

import coroutines.Completion;

import app.data.GameEntity;

import functions.SuspendFunction;

import lang.UnitValue;

import suspend.SuspendLambdaBase;

import app.tts.util.GameUtils;

public final class LoadFontNameJob extends SuspendLambdaBase implements SuspendFunction {
    public final GameFragment fragment;

    public LoadFontNameJob(GameFragment fragment, Completion completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object scopeObj, Object cont) {
        LoaderScope scope = (LoaderScope) scopeObj;
        LoadFontNameJob job = (LoadFontNameJob) this.create((Completion) cont, scope);
        UnitValue result = UnitValue.INSTANCE;
        // Unlike ShowDialogJob, this returns whatever invokeSuspend produces.
        return job.invokeSuspend(result);
    }

    @Override
    public final Completion create(Completion completion, Object value) {
        return new LoadFontNameJob(this.fragment, completion);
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
