/*
 * Accepts the result of an activity started through the launcher and drops it; the kind argument
 * is not stored, so every instance behaves the same.
 */
package tasks;

import androidx.activity.result.ActivityResultCallback;

/**
 * Result callback of MainActivity's activity launcher (kind 1, the only one the app makes): the
 * Play Games achievements and leaderboard screens return nothing the app reads.
 */
public final class GamesScreenResultCallback implements ActivityResultCallback {
    public GamesScreenResultCallback(int kind) {
    }

    @Override
    public void onActivityResult(Object result) {
    }
}
