package com.google.android.gms.games;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stand-in for Play Games Services v2 (PlayGames): hands out the clients. There is one local
 * player, signed out until signIn(); sign-in state, achievement steps and leaderboard scores are
 * kept in the app's preferences file "play_games", saved games in the app's files (SnapshotsClient).
 */
public final class PlayGames {
    private PlayGames() {
    }

    static SharedPreferences store(Context context) {
        return context.getApplicationContext().getSharedPreferences("play_games", Context.MODE_PRIVATE);
    }

    public static GamesSignInClient getGamesSignInClient(Activity activity) {
        return new GamesSignInClient(activity);
    }

    public static AchievementsClient getAchievementsClient(Activity activity) {
        return new AchievementsClient(activity);
    }

    public static LeaderboardsClient getLeaderboardsClient(Activity activity) {
        return new LeaderboardsClient(activity);
    }

    public static PlayersClient getPlayersClient(Activity activity) {
        return new PlayersClient();
    }

    public static SnapshotsClient getSnapshotsClient(Activity activity) {
        return new SnapshotsClient(activity);
    }
}
