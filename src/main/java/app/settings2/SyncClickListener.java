/*
 * Opens Google Play Games screens from a click, using the clients held by MainActivity. Each path
 * plays the click sound and asks its client for an intent Task. It attaches a success listener
 * that hands the result to an ActivityResultHandler, and a failure listener that only prints the
 * stack trace. Nothing starts when the client or the returned Task is null. The host is cast to
 * MainActivity, so it must be one.
 */
package app.settings2;

import app.crossword.ActivityRef;
import app.crossword.ActivityResultHandler;
import app.crossword.SuccessCallbackAdapter;

import android.view.View;

import com.google.android.gms.games.AchievementsClient;
import com.google.android.gms.games.LeaderboardsClient;
import com.google.android.gms.tasks.Task;
import com.velnetra.ttsid.main.MainActivity;
import com.velnetra.ttsid.R;

/**
 * Mode 0 opens the achievements screen through the activity's achievementsClient. Any other mode
 * opens the leaderboard through leaderboardsClient.
 */
public final class SyncClickListener implements View.OnClickListener {
    public final int mode;
    public final ActivityRef host;

    public SyncClickListener(ActivityRef host, int mode) {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                showAchievements();
                break;
            default:
                showLeaderboard();
                break;
        }
    }

    private final void showAchievements() {
        MainActivity activity = (MainActivity) host;
        activity.playClickSound();
        AchievementsClient client = activity.achievementsClient;
        // When the client is null, the click only plays the sound and starts no request.
        if (client != null) {
            Task task = client.getAchievementsIntent();
            if (task != null) {
                ActivityResultHandler handler = new ActivityResultHandler(activity, 1);
                Task chained = task.addOnSuccessListener(new SuccessCallbackAdapter(handler, 1));
                if (chained != null) {
                    // A failure is only printed; the user sees no message.
                    chained.addOnFailureListener(e -> e.printStackTrace());
                }
            }
        }
    }

    private final void showLeaderboard() {
        MainActivity activity = (MainActivity) host;
        activity.playClickSound();
        LeaderboardsClient client = activity.leaderboardsClient;
        if (client != null) {
            // The leaderboard id comes from a string resource, so getLeaderboardIntent gets
            // whatever that resource holds.
            String name = activity.getString(R.string.leaderboard_score);
            Task task = client.getLeaderboardIntent(name);
            if (task != null) {
                // The handler mode is 2 here and 1 in the other path.
                ActivityResultHandler handler = new ActivityResultHandler(activity, 2);
                // The adapter mode differs too: 0 here, 1 in showAchievements.
                Task chained = task.addOnSuccessListener(new SuccessCallbackAdapter(handler, 0));
                if (chained != null) {
                    chained.addOnFailureListener(e -> e.printStackTrace());
                }
            }
        }
    }
}
