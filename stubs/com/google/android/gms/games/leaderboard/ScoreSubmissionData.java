package com.google.android.gms.games.leaderboard;

/** Stand-in for Play Games' ScoreSubmissionData; the app reads none of its members. */
public final class ScoreSubmissionData {
    private ScoreSubmissionData() {
    }
}
