/*
 * Builds and binds Room statements that delete or update game rows and update package rows, with
 * kind choosing among them. createQuery supplies the SQL and bind fills that statement's
 * placeholders from an entity, so both switches must agree on kind and on placeholder order. Kind
 * 0 deletes a game by id, kind 1 rewrites every game column, and any other value updates a package
 * row.
 */
package app.data;

import androidx.room.RoomDatabase;

import androidx.room.EntityDeletionOrUpdateAdapter;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class GameAndPackageUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    // Selects which statement this adapter builds and binds.
    public final int kind;

    public GameAndPackageUpdateAdapter(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        switch (kind) {
            case 0:
                return "DELETE FROM `game` WHERE `id` = ?";
            case 1:
                // UPDATE OR ABORT makes a constraint conflict abort the statement; placeholders 1
                // to 6 carry the new values and 7 is the id that finds the row.
                return "UPDATE OR ABORT `game` SET `id` = ?,`hint_available` = ?,`answer_group_ids` = ?,`answer_temp` = ?,`answer_boxes` = ?,`percentage` = ? WHERE `id` = ?";
            default:
                return "UPDATE OR ABORT `package` SET `id` = ?,`total_complete` = ?,`complete_ids` = ? WHERE `id` = ?";
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement sqlStatement, Object o) {
        switch (kind) {
            case 0:
                sqlStatement.bindString(1, ((GameEntity) o).getId());
                break;
            case 1:
                GameEntity gameEntity = (GameEntity) o;
                sqlStatement.bindString(1, gameEntity.getId());
                // Nullable fields are bound with bindNull instead of being handed to the typed
                // bind calls.
                if (gameEntity.getHintAvailable() == null) {
                    sqlStatement.bindNull(2);
                } else {
                    // The boxed hint count is unboxed and widened to long, since bindLong is the
                    // integer binding.
                    sqlStatement.bindLong(2, gameEntity.getHintAvailable().intValue());
                }
                if (gameEntity.getAnswerGroupIds() == null) {
                    sqlStatement.bindNull(3);
                } else {
                    sqlStatement.bindString(3, gameEntity.getAnswerGroupIds());
                }
                if (gameEntity.getAnswerTemp() == null) {
                    sqlStatement.bindNull(4);
                } else {
                    sqlStatement.bindString(4, gameEntity.getAnswerTemp());
                }
                // The answer_boxes column is filled from the field named answerPositionUseHint,
                // matching its ColumnInfo mapping.
                if (gameEntity.getAnswerPositionUseHint() == null) {
                    sqlStatement.bindNull(5);
                } else {
                    sqlStatement.bindString(5, gameEntity.getAnswerPositionUseHint());
                }
                sqlStatement.bindLong(6, gameEntity.getPercentage());
                // The id is bound twice: index 1 sets the id column and index 7 selects the row,
                // so the row keeps its own key.
                sqlStatement.bindString(7, gameEntity.getId());
                break;
            default:
                // Any kind other than 0 or 1 lands here and expects a ProgressRecord.
                ProgressRecord packageEntity = (ProgressRecord) o;
                sqlStatement.bindString(1, packageEntity.getId());
                sqlStatement.bindLong(2, packageEntity.getTotalComplete());
                if (packageEntity.getCompleteIds() == null) {
                    sqlStatement.bindNull(3);
                } else {
                    sqlStatement.bindString(3, packageEntity.getCompleteIds());
                }
                // As with games, the id is repeated at the last index for the WHERE clause.
                sqlStatement.bindString(4, packageEntity.getId());
                break;
        }
    }
}
