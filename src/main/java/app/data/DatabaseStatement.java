/*
 * A reusable Room statement whose SQL text is chosen by kind. Kinds 0 to 3 act on the game and
 * package tables; the rest act on the SystemIdInfo, WorkProgress, workspec and dependency tables.
 * Room asks createQuery for the text when it builds the shared statement and reuses that statement
 * across acquire and release.
 */
package app.data;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * Statements with ? placeholders need their arguments bound by the caller.
 */
public final class DatabaseStatement extends SharedSQLiteStatement {
    // Selects which SQL statement this query returns.
    public final int kind;

    /**
     * kind is final because the statement built from createQuery's text is reused, so one instance
     * serves one statement for its whole life.
     */
    public DatabaseStatement(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        // Kinds 0 to 13 each map to one statement; any other value, including a negative one, gets
        // the workspec cleanup delete.
        switch (this.kind) {
            case 0:
                // LIKE with surrounding % deletes every game whose id contains the argument, not
                // only an exact match. A % or _ inside the argument also acts as a wildcard.
                return "DELETE FROM game where id like '%' || ? || '%'";
            case 1:
                return "DELETE FROM game";
            case 2:
                // An exact match on id, unlike kind 0's pattern match.
                return "DELETE FROM package where id == ? ";
            case 3:
                return "DELETE FROM package";
            case 4:
                return "DELETE FROM SystemIdInfo where work_spec_id=?";
            case 5:
                return "DELETE from WorkProgress where work_spec_id=?";
            case 6:
                return "DELETE FROM WorkProgress";
            case 7:
                return "DELETE FROM workspec WHERE id=?";
            // Kinds 8, 9 and 12 take two arguments: index 1 is the new value and index 2 is the
            // workspec id.
            case 8:
                return "UPDATE workspec SET output=? WHERE id=?";
            case 9:
                return "UPDATE workspec SET period_start_time=? WHERE id=?";
            case 10:
                // The count is raised inside SQL, so no read of the old value is needed first.
                return "UPDATE workspec SET run_attempt_count=run_attempt_count+1 WHERE id=?";
            case 11:
                return "UPDATE workspec SET run_attempt_count=0 WHERE id=?";
            case 12:
                return "UPDATE workspec SET schedule_requested_at=? WHERE id=?";
            case 13:
                // Rows in states 2, 3 and 5 keep their schedule_requested_at, and all other rows
                // are reset to -1.
                return "UPDATE workspec SET schedule_requested_at=-1 WHERE state NOT IN (2, 3, 5)";
            default:
                // A row in states 2, 3 or 5 is deleted only when no dependency row names it as
                // prerequisite of a workspec outside those states.
                return "DELETE FROM workspec WHERE state IN (2, 3, 5) AND (SELECT COUNT(*)=0 FROM dependency WHERE     prerequisite_id=id AND     work_spec_id NOT IN         (SELECT id FROM workspec WHERE state IN (2, 3, 5)))";
        }
    }
}
