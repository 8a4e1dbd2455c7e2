/*
 * A Room insertion adapter shared by the game and package tables. kind picks both the INSERT text
 * and how bind maps the entity onto its placeholders, so a kind must be paired with its entity
 * type or bind throws ClassCastException.
 */
package app.data;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Inserts a row, replacing one with the same id. Kind 0 inserts a game, any other kind a package.
 */
public final class GameAndPackageInsertAdapter extends EntityInsertionAdapter {
    public final int kind;

    public GameAndPackageInsertAdapter(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        // Only 0 means game; every other kind, such as the 1 ProgressDao passes, builds the
        // package insert.
        if (kind == 0) {
            return "INSERT OR REPLACE INTO `game` (`id`,`hint_available`,`answer_group_ids`,`answer_temp`,`answer_boxes`,`percentage`) VALUES (?,?,?,?,?,?)";
        }
        return "INSERT OR REPLACE INTO `package` (`id`,`total_complete`,`complete_ids`) VALUES (?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object o) {
        if (kind == 0) {
            GameEntity game = (GameEntity) o;
            // Indexes 1 to 6 follow the column order of the game INSERT. Note that answer_boxes at
            // index 5 is filled from getAnswerPositionUseHint.
            statement.bindString(1, game.getId());
            // A null hint count is written as SQL NULL, which the nullable column added by the
            // migration allows.
            if (game.getHintAvailable() == null) {
                statement.bindNull(2);
            } else {
                statement.bindLong(2, game.getHintAvailable());
            }
            bindText(statement, 3, game.getAnswerGroupIds());
            bindText(statement, 4, game.getAnswerTemp());
            bindText(statement, 5, game.getAnswerPositionUseHint());
            // percentage is always bound as a number, so an inserted game row never has NULL
            // there.
            statement.bindLong(6, game.getPercentage());
        } else {
            ProgressRecord record = (ProgressRecord) o;
            statement.bindString(1, record.getId());
            statement.bindLong(2, record.getTotalComplete());
            bindText(statement, 3, record.getCompleteIds());
        }
    }

    /**
     * Strings go through here so that bindString is never handed null; a null value becomes an
     * explicit NULL in that slot.
     */
    private static void bindText(SupportSQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }
}
