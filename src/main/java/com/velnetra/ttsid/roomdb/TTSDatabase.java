/*
 * Declares the Room schema, version 2, with two tables and their DAOs. It also keeps the shared
 * instance and migration that AppContainer uses, so every caller of AppContainer.from gets the
 * same database.
 */
package com.velnetra.ttsid.roomdb;

import androidx.room.Database;

import app.data.DatabaseMigration;
import app.data.GameDao;
import app.data.GameEntity;
import app.data.ProgressDao;
import app.data.ProgressRecord;

import androidx.room.RoomDatabase;

/**
 * The app's Room database "tts-db": the puzzles in play (game) and the completed puzzles of each
 * pack (package). container.AppContainer.from opens the one shared instance.
 */
@Database(entities = {GameEntity.class, ProgressRecord.class}, version = 2, exportSchema = false)
public abstract class TTSDatabase extends RoomDatabase {
    // volatile lets the unlocked null check in AppContainer.from see an instance that another
    // thread has fully assigned.
    public static volatile TTSDatabase instance;
    // Registered on the builder in AppContainer.from, so Room can upgrade an older database file
    // through it when it opens.
    public static final DatabaseMigration migration = new DatabaseMigration();

    public abstract GameDao gameDao();

    public abstract ProgressDao progressDao();
}
