package com.google.android.gms.games;

import android.content.Context;

/**
 * Stand-in for Play Games Services v2 (PlayGamesSdk): no Play Games here. The stand-in's clients
 * (see PlayGames) keep their state in files of the app, so initialising has nothing to set up.
 */
public final class PlayGamesSdk {
    private PlayGamesSdk() {
    }

    public static void initialize(Context context) {
    }
}
