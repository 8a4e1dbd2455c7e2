/*
 * DAO of the game table. Besides its Room query, it builds the insert, update and delete adapters
 * and the pattern delete on the given database, and exposes them to callers.
 */
package app.data;

import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.RoomDatabase;


/**
 * Room DAO of the game table. Writes go through the public adapters inside the callers' own
 * transactions; Room generates the queries.
 */
@Dao
public abstract class GameDao {
    public final RoomDatabase database;
    public final GameAndPackageInsertAdapter insertAdapter;
    public final GameAndPackageUpdateAdapter updateAdapter;
    // Deletes the row: a completed puzzle keeps no game row, only its number in the package row.
    public final GameAndPackageUpdateAdapter deleteAdapter;
    public final DatabaseStatement deleteByStage;

    public GameDao(RoomDatabase roomDatabase) {
        RoomDatabase database = roomDatabase;
        this.database = database;
        this.insertAdapter = new GameAndPackageInsertAdapter(database, 0);
        // Update and delete use the same adapter class and are told apart only by kind: 1 for
        // update, 0 for delete.
        this.updateAdapter = new GameAndPackageUpdateAdapter(database, 1);
        this.deleteAdapter = new GameAndPackageUpdateAdapter(database, 0);
        // Kind 0 is DatabaseStatement's LIKE delete, so one call can remove every game row whose
        // id contains the argument.
        this.deleteByStage = new DatabaseStatement(database, 0);
    }

    /**
     * Returns null when no row has this id.
     */
    @Query("SELECT * FROM game WHERE id = :id")
    public abstract GameEntity getById(String id);
}
