/*
 * Runs as a one-argument function on the result of a current-player leaderboard score read. It
 * computes a new total from the view model and the read score, submits it at once, and lets one
 * listener object handle the completion, failure and cancel of that submission. The activity,
 * client and added score are fixed at construction.
 */
package ui;

import app.crossword.GameViewModel;
import app.crossword.ScoreSyncListener;

import com.google.android.gms.games.AnnotatedData;
import com.google.android.gms.games.LeaderboardsClient;
import com.google.android.gms.games.leaderboard.LeaderboardScore;
import com.google.android.gms.tasks.Task;
import com.velnetra.ttsid.R;
import com.velnetra.ttsid.main.MainActivity;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

/**
 * Success of MainActivity.syncLeaderboardScore's leaderboard read: submits the new total, the larger of
 * the local total and the leaderboard's score plus the pending score and the score to add.
 * ScoreSyncListener records the result.
 */
public final class LeaderboardScoreHandler extends Lambda implements Function1 {
    public final MainActivity activity;
    public final LeaderboardsClient client;
    public final long score;

    public LeaderboardScoreHandler(MainActivity activity, LeaderboardsClient client, long score) {
        super(1);
        this.activity = activity;
        this.client = client;
        this.score = score;
    }

    @Override
    public Object invoke(Object result) {
        LeaderboardScore current = ((AnnotatedData<LeaderboardScore>) result).get();
        GameViewModel viewModel = activity.getViewModel();
        // A missing entry counts as 0. Example: local total 10, read score 7, pending 2, added 3
        // gives max(10, 12) = 12; with a local total of 15 it stays 15, so the submitted total
        // never drops below the local one.
        long total = Math.max(viewModel.totalScore, (current != null ? current.getRawScore() : 0L) + viewModel.pendingScore + score);
        ScoreSyncListener listener = new ScoreSyncListener(activity, total);
        Task task = client.submitScoreImmediate(activity.getString(R.string.leaderboard_score), total);
        task.addOnCompleteListener(listener).addOnFailureListener(listener).addOnCanceledListener(listener);
        return Unit.INSTANCE;
    }
}
