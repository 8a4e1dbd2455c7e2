package com.google.android.gms.games.leaderboard;

/** Stand-in for Play Games' LeaderboardScore: the player's score on a leaderboard. */
public interface LeaderboardScore {
    long getRawScore();
}
