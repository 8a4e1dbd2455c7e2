/*
 * Writes puzzle progress through GameUtils on a background thread and reads it back through the
 * DAOs. It also checks that a backup document from BackupLoader is reproduced exactly after
 * clearing and restoring with BackupRestoreTask, that a hand-built version-1 file upgrades with
 * its rows, and that the colour helper works. The database singleton is cleared before each test
 * and closed after it.
 */
package com.velnetra.ttsid;

import static com.velnetra.ttsid.PuzzleNumberPageTest.onDatabaseThread;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import app.crossword.BackupRestoreTask;
import app.data.GameEntity;
import app.data.ProgressRecord;
import kotlin.jvm.internal.Ref;
import app.speech.BackupLoader;
import app.tts.util.GameUtils;

import com.google.android.gms.tasks.Tasks;
import com.velnetra.ttsid.main.MainActivity;
import com.velnetra.ttsid.roomdb.TTSDatabase;

import container.AppContainer;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.List;

import kotlin.Unit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The progress in Room ("tts-db") as GameUtils writes and reads it, and the backup document.
 */
@RunWith(RobolectricTestRunner.class)
public class PuzzleProgressTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void forgetDatabase() {
        TTSDatabase.instance = null;
    }

    @After
    public void closeDatabase() {
        // The colour test never opens the database, so the instance may still be null here.
        if (TTSDatabase.instance != null) {
            TTSDatabase.instance.close();
            TTSDatabase.instance = null;
        }
    }

    @Test
    public void aSavedThenCompletedPuzzleCountsInItsPack() throws Exception {
        GameEntity game = new GameEntity("e2_/3", 4);
        game.addTemp(List.of(1, 2));
        game.setPercentage(40);
        onDatabaseThread(() -> { GameUtils.saveGameRoom(context, game); return null; });
        // saveGameRoom stores the percentage only; completion is recorded by saveEventRoom below.
        assertEquals(40, onDatabaseThread(() -> AppContainer.from(context).gameDao().getById("e2_/3")).getPercentage());

        game.setPercentage(100);
        onDatabaseThread(() -> { GameUtils.saveEventRoom(context, game); return null; });
        ProgressRecord pack = onDatabaseThread(() -> AppContainer.from(context).progressDao().getByPrefix("e2_"));
        // The pack record stores puzzle numbers without the prefix: "e2_/3" gives "[3]".
        assertEquals("[3]", pack.getCompleteIds());
        assertEquals(1, pack.getTotalComplete());
        List<GameEntity> rows = onDatabaseThread(() -> GameUtils.loadStageRooms(context, "e2_"));
        assertEquals(1, rows.size());
        assertEquals("e2_/3", rows.get(0).getId());
        assertEquals(100, rows.get(0).getPercentage());
    }

    @Test
    public void aBackupDocumentReadBackGivesTheSameRows() throws Exception {
        GameEntity game = new GameEntity("h1_/7", 2);
        game.addGroupId("g1");
        game.setPercentage(60);
        onDatabaseThread(() -> {
            GameUtils.saveGameRoom(context, game);
            GameEntity done = new GameEntity("h1_/5");
            done.setPercentage(100);
            GameUtils.saveEventRoom(context, done);
            return null;
        });
        String backup = backup();
        assertTrue(backup, backup.contains("h1_/7") && backup.contains("\"completeIds\":\"[5]\""));

        onDatabaseThread(() -> { TTSDatabase.instance.clearAllTables(); return null; });
        // The backup must change once the tables are empty; otherwise the final equality would
        // prove nothing.
        assertNotEquals(backup, backup());
        // The activity is only built, not started, and serves as the context for the restore task.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).get();
        BackupRestoreTask restore = new BackupRestoreTask(Tasks.forResult(backup.getBytes(StandardCharsets.UTF_8)), activity, null);
        // Calling invokeSuspend directly runs the restore on this thread until it returns its
        // result.
        assertEquals(Boolean.TRUE, onDatabaseThread(() -> restore.invokeSuspend(Unit.INSTANCE)));
        assertEquals(backup, backup());
    }

    @Test
    public void aVersion1DatabaseOpensWithItsRows() throws Exception {
        File file = context.getDatabasePath("tts-db");
        file.getParentFile().mkdirs();
        // The file is written before Room touches it; the singleton is null, so AppContainer.from
        // opens this file.
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(file, null);
        old.execSQL("CREATE TABLE `game` (`id` TEXT NOT NULL, `answer_group_ids` TEXT, `answer_temp` TEXT, `answer_boxes` TEXT, `percentage` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        old.execSQL("CREATE TABLE `package` (`id` TEXT NOT NULL, `total_complete` INTEGER NOT NULL, `complete_ids` TEXT, PRIMARY KEY(`id`))");
        old.execSQL("INSERT INTO game VALUES (?, NULL, ?, NULL, ?)", new Object[]{"m1_/2", "[4]", 30});
        // Version 1 makes Room upgrade the file to the current schema when it opens.
        old.setVersion(1);
        old.close();

        GameEntity game = onDatabaseThread(() -> AppContainer.from(context).gameDao().getById("m1_/2"));
        assertEquals("[4]", game.getAnswerTemp());
        assertEquals(30, game.getPercentage());
        // The upgrade adds the hint column with null for existing rows.
        assertNull(game.getHintAvailable());
    }

    @Test
    public void withAlphaPercentKeepsTheColourOfAnAlmostTransparentOne() {
        // The alpha comes only from the percentage: 50% of 255 is 127.5, rounded to 0x80, and the
        // RGB 0x112233 is unchanged. The second case gives 10% of 255 = 25.5, rounded to 0x1A.
        assertEquals(0x80112233, GameUtils.withAlphaPercent(0x05112233, 50));
        assertEquals(0x1A000000, GameUtils.withAlphaPercent(0, 10));
    }

    private String backup() throws Exception {
        return (String) onDatabaseThread(() -> new BackupLoader(context, new Ref.IntRef(), null).invokeSuspend(Unit.INSTANCE));
    }
}
