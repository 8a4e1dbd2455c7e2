package app.fonts;

import android.content.Context;

import concurrent.LoaderScope;

import coroutines.Completion;

import app.data.GameEntity;

import functions.SuspendFunction;

import lang.UnitValue;

import runtime.NullChecks;

import suspend.SuspendLambdaBase;

import app.tts.util.GameUtils;

public final class ShowDialogJob extends SuspendLambdaBase implements SuspendFunction {
    public final GameFragment fragment;
    public final GameEntity item;

    public ShowDialogJob(GameFragment fragment, GameEntity item, Completion completion) {
        super(2, completion);
        this.fragment = fragment;
        this.item = item;
    }

    @Override
    public final Object invoke(Object scopeObj, Object cont) {
        LoaderScope scope = (LoaderScope) scopeObj;
        // Each call builds a new job that shares fragment and item but uses the new completion.
        ShowDialogJob job = (ShowDialogJob) this.create((Completion) cont, scope);
        UnitValue result = UnitValue.INSTANCE;
        // The value from invokeSuspend is discarded; Unit is always returned.
        job.invokeSuspend(result);
        return result;
    }

    @Override
    public final Completion create(Completion completion, Object value) {
        return new ShowDialogJob(this.fragment, this.item, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Runs first, so the incoming result is checked before the entity is saved.
        GameUtils.rethrowIfFailed(result);
        GameFragment fragment = this.fragment;
        Context context = fragment.requireContext();
        GameEntity item = this.item;
        // item must not be null.
        NullChecks.checkNotNullExpressionValue(item, "$it");
        GameUtils.saveEventRoom(context, item);
        // The dialog is shown only after saveEventRoom returns.
        GameFragment.showCompleteDialog(fragment);
        return UnitValue.INSTANCE;
    }
}
