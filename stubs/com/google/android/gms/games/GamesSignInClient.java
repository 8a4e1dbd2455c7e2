package com.google.android.gms.games;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Stand-in for Play Games' GamesSignInClient: isAuthenticated() reports the stored sign-in state,
 * signIn() signs the one local player in (no account picker here).
 */
public final class GamesSignInClient {
    private final Context context;

    GamesSignInClient(Context context) {
        this.context = context;
    }

    public Task<AuthenticationResult> isAuthenticated() {
        return Tasks.forResult(new AuthenticationResult(PlayGames.store(context).getBoolean("signed_in", false)));
    }

    public Task<AuthenticationResult> signIn() {
        PlayGames.store(context).edit().putBoolean("signed_in", true).apply();
        return Tasks.forResult(new AuthenticationResult(true));
    }
}
