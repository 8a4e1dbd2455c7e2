package com.google.android.gms.games;

import android.net.Uri;

/** Stand-in for Play Games' Player. */
public interface Player {
    String getDisplayName();

    Uri getIconImageUri();

    String getPlayerId();
}
