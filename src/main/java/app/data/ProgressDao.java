/*
 * DAO of the package table. It builds its insert adapter (kind 1), update adapter (kind 2) and
 * exact-id delete (statement kind 2) on the given database, plus Room queries for one row and for
 * all rows.
 */
package app.data;

import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.RoomDatabase;


import java.util.List;

/**
 * Room DAO of the package table (one row of completed puzzle numbers per pack).
 */
@Dao
public abstract class ProgressDao {
    public final RoomDatabase database;
    public final GameAndPackageInsertAdapter insertAdapter;
    public final GameAndPackageUpdateAdapter updateAdapter;
    public final DatabaseStatement deleteByStage;

    public ProgressDao(RoomDatabase roomDatabase) {
        RoomDatabase database = roomDatabase;
        this.database = database;
        this.insertAdapter = new GameAndPackageInsertAdapter(database, 1);
        this.updateAdapter = new GameAndPackageUpdateAdapter(database, 2);
        this.deleteByStage = new DatabaseStatement(database, 2);
    }

    /**
     * Matches id with =, so the full pack id is needed; returns null when there is no such row.
     */
    @Query("SELECT * FROM package WHERE id = :id")
    public abstract ProgressRecord getByPrefix(String id);

    /**
     * Loaded rows start with an empty completeIdList until restoreLists is called on each.
     */
    @Query("SELECT * FROM package")
    public abstract List<ProgressRecord> getAll();
}
