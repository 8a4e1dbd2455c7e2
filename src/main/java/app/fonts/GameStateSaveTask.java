/*
 * The coroutine body of one save. invoke builds a fresh copy through create and runs its
 * invokeSuspend at once, which picks GameUtils.saveEventRoom or saveGameRoom by percentage. For a
 * finished game it also posts the completion dialog to the main thread.
 */
package app.fonts;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.data.GameEntity;
import app.tts.util.GameUtils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Saves one GameEntity snapshot. A game at 100 percent or more also opens the completion dialog.
 */
public final class GameStateSaveTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final GameEntity state;
    public final Context context;
    public final GameFragment fragment;

    /**
     * The instance handed to launch has a null completion; the copy made by create carries the
     * continuation it is given.
     */
    public GameStateSaveTask(GameEntity gameEntity, Context context, GameFragment gameFragment, Continuation completion) {
        super(2, completion);
        this.state = gameEntity;
        this.context = context;
        this.fragment = gameFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        GameStateSaveTask task = (GameStateSaveTask) create(scope, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // invokeSuspend is called directly and contains no suspension point, so invoke always
        // returns Unit.
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        Context context = this.context;
        GameFragment gameFragment = this.fragment;
        return new GameStateSaveTask(this.state, context, gameFragment, completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        GameUtils.rethrowIfFailed(obj);
        GameEntity gameEntity = this.state;
        // 99 goes to saveGameRoom; 100 or more goes to saveEventRoom.
        int percentage = gameEntity.getPercentage();
        Context context = this.context;
        // A fully solved game is saved differently and shows the completion dialog
        if (percentage >= 100) {
            // The save call returns before the dialog is posted, so the dialog only appears after
            // the row has been written.
            GameUtils.saveEventRoom(context, gameEntity);
            // Posted to the main looper because this runs on an IO thread, and the dialog has to
            // be shown from the main thread.
            new Handler(Looper.getMainLooper()).post(() -> GameFragment.showCompleteDialog(this.fragment));
        } else {
            GameUtils.saveGameRoom(context, gameEntity);
        }
        return Unit.INSTANCE;
    }
}
