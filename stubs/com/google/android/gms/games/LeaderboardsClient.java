package com.google.android.gms.games;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.games.leaderboard.LeaderboardScore;
import com.google.android.gms.games.leaderboard.ScoreSubmissionData;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Stand-in for Play Games' LeaderboardsClient with one local player: a submitted score is kept
 * when it beats the stored one, as a leaderboard keeps the best score; the leaderboard screen is
 * the Play Games one (its Intent action). Time span and collection select nothing here.
 */
public final class LeaderboardsClient {
    private final Context context;

    LeaderboardsClient(Context context) {
        this.context = context;
    }

    public Task<AnnotatedData<LeaderboardScore>> loadCurrentPlayerLeaderboardScore(String leaderboardId, int span, int leaderboardCollection) {
        String key = "leaderboard_" + leaderboardId;
        if (!PlayGames.store(context).contains(key)) {
            return Tasks.forResult(new AnnotatedData<>(null));
        }
        long score = PlayGames.store(context).getLong(key, 0L);
        return Tasks.forResult(new AnnotatedData<>(() -> score));
    }

    public Task<ScoreSubmissionData> submitScoreImmediate(String leaderboardId, long score) {
        String key = "leaderboard_" + leaderboardId;
        // Higher always wins here; a Play Games leaderboard set to smaller-is-better keeps the
        // lowest score.
        if (score > PlayGames.store(context).getLong(key, Long.MIN_VALUE)) {
            PlayGames.store(context).edit().putLong(key, score).apply();
        }
        // The task's result is null; Play Games gives a ScoreSubmissionData.
        return Tasks.forResult(null);
    }

    public Task<Intent> getLeaderboardIntent(String leaderboardId) {
        return Tasks.forResult(new Intent("com.google.android.gms.games.VIEW_LEADERBOARD_SCORES")
                .putExtra("com.google.android.gms.games.LEADERBOARD_ID", leaderboardId));
    }
}
