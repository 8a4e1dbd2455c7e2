/*
 * Listens to a rewarded ad and its task. An earned reward adds to the hint count of the GameEntity
 * held in stageLiveData, which is then republished with a toast. Task completion, whether it
 * succeeded or not, calls checkSignIn(false).
 */
package app.crossword;

import android.widget.Toast;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.velnetra.ttsid.main.MainActivity;

import app.data.GameEntity;
import com.velnetra.ttsid.R;

/**
 * Adds an earned reward to the current stage's available hints. onComplete checks the sign-in
 * again.
 */
public final class RewardListener implements OnCompleteListener, OnUserEarnedRewardListener {
    public final MainActivity activity;

    public RewardListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        MainActivity mainActivity = this.activity;
        GameEntity gameEntity = (GameEntity) mainActivity.getViewModel().stageLiveData.getValue();
        Integer hintAvailable = null;
        if (gameEntity != null) {
            // Example: 3 hints available plus a reward of 2 stores 5. A null count stays null
            // rather than becoming the reward amount.
            Number current = gameEntity.getHintAvailable();
            if (current != null) {
                hintAvailable = rewardItem.getAmount() + current.intValue();
            }
            gameEntity.setHintAvailable(hintAvailable);
        } else {
            gameEntity = null;
        }
        if (gameEntity != null) {
            // The same entity is set again so that observers are notified of the new hint count;
            // LiveData.setValue must be called on the main thread.
            mainActivity.getViewModel().stageLiveData.setValue(gameEntity);
            Toast.makeText(mainActivity, mainActivity.getString(R.string.hint_reward, Integer.valueOf(rewardItem.getAmount())), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onComplete(Task task) {
        MainActivity mainActivity = this.activity;
        mainActivity.checkSignIn(false);
    }
}
