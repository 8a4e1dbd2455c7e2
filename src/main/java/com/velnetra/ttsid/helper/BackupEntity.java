/*
 * Holds the two lists that make up a backup. Gson reads and writes fields by name, so renaming
 * packages or games would change the backup JSON keys and stop older backups from reading into
 * these fields.
 */
package com.velnetra.ttsid.helper;

import app.data.GameEntity;
import app.data.ProgressRecord;

import java.util.List;

/**
 * The backup document: every package row and every game row.
 */
public final class BackupEntity {
    private final List<ProgressRecord> packages;
    private final List<GameEntity> games;

    /**
     * The lists are kept as given, not copied, so later changes by the caller show through the
     * getters.
     */
    public BackupEntity(List<ProgressRecord> packages, List<GameEntity> games) {
        this.packages = packages;
        this.games = games;
    }

    public final List<ProgressRecord> getPackages() {
        return packages;
    }

    public final List<GameEntity> getGames() {
        return games;
    }
}
