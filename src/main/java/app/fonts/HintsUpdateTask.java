package app.fonts;

import android.content.Context;

import app.data.GameEntity;
import app.tts.util.GameUtils;

/**
 * Saves one GameEntity snapshot. A game at 100 percent or more also opens the completion dialog.
 */
public final class HintsUpdateTask extends h5.h_2 implements n5.p_2 {
    public final GameEntity state;
    public final Context context;
    public final GameFragment fragment;

    public HintsUpdateTask(GameEntity gameEntity, Context context, GameFragment gameFragment, f5.d_2 completion) {
        super(2, completion);
        this.state = gameEntity;
        this.context = context;
        this.fragment = gameFragment;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        y5.w_2 scope = (y5.w_2) obj;
        HintsUpdateTask task = (HintsUpdateTask) j((f5.d_2) obj2, scope);
        c5.k_2 unit = c5.k_2.a;
        task.r(unit);
        return unit;
    }

    @Override
    public final f5.d_2 j(f5.d_2 completion, Object obj) {
        Context context = this.context;
        GameFragment gameFragment = this.fragment;
        return new HintsUpdateTask(this.state, context, gameFragment, completion);
    }

    @Override
    public final Object r(Object obj) {
        GameUtils.throwOnFailure(obj);
        GameEntity gameEntity = this.state;
        // 99 goes to saveGameRoom; 100 or more goes to saveEventRoom.
        int percentage = gameEntity.getPercentage();
        Context context = this.context;
        // A fully solved game is saved differently and shows the completion dialog
        if (percentage >= 100) {
            GameUtils.saveEventRoom(context, gameEntity);
            GameFragment.showCompleteDialog(this.fragment);
        } else {
            GameUtils.saveGameRoom(context, gameEntity);
        }
        return c5.k_2.a;
    }
}
