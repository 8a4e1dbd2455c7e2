package com.google.android.gms.games;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** Stand-in for Play Games' PlayersClient: the current player is the one local player, without a picture. */
public final class PlayersClient {
    PlayersClient() {
    }

    public Task<Player> getCurrentPlayer() {
        return Tasks.forResult(new Player() {
            @Override
            public String getDisplayName() {
                // A fixed name; Play Games returns the signed-in player's chosen name.
                return "Pemain";
            }

            @Override
            public Uri getIconImageUri() {
                return null;
            }

            @Override
            public String getPlayerId() {
                return "local";
            }
        });
    }
}
