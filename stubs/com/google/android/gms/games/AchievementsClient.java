package com.google.android.gms.games;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Stand-in for Play Games' AchievementsClient: increment() adds the steps to the achievement's
 * stored count; the achievements screen is the Play Games one (its Intent action).
 */
public final class AchievementsClient {
    private final Context context;

    AchievementsClient(Context context) {
        this.context = context;
    }

    public void increment(String id, int numSteps) {
        SharedPreferences store = PlayGames.store(context);
        // No cap or unlock, where Play Games stops at the total steps and unlocks.
        store.edit().putInt("achievement_" + id, store.getInt("achievement_" + id, 0) + numSteps).apply();
    }

    public Task<Intent> getAchievementsIntent() {
        return Tasks.forResult(new Intent("com.google.android.gms.games.VIEW_ACHIEVEMENTS"));
    }
}
