/*
 * Restores a backup. The completed Task yields raw bytes, which are decoded as UTF-8 JSON into a
 * BackupEntity. Its package and game lists are then inserted into the shared TTSDatabase. The
 * coroutine runtime calls invoke, which builds a fresh instance through create and runs
 * invokeSuspend. The Boolean result is true when the restore finished or the payload was empty,
 * and false when parsing or insertion threw.
 */
package app.crossword;

import app.data.ProgressDao;
import app.data.GameDao;
import app.data.GameEntity;
import app.data.ProgressRecord;
import app.speech.JsonUtils;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.google.android.gms.tasks.Task;
import com.google.gson.reflect.TypeToken;
import com.velnetra.ttsid.helper.BackupEntity;
import com.velnetra.ttsid.main.MainActivity;
import com.velnetra.ttsid.roomdb.TTSDatabase;


import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

public final class BackupRestoreTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivity activity;
    public final Task task;

    public BackupRestoreTask(Task task, MainActivity mainActivity, Continuation completion) {
        super(2, completion);
        this.task = task;
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Each call gets its own instance, so the task and activity are bound to that call's
        // continuation.
        return ((BackupRestoreTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object result, Continuation completion) {
        return new BackupRestoreTask(this.task, this.activity, completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        boolean restored;
        // Rethrows if the resumed value is a failure; invoke passes Unit, so this normally falls
        // through.
        ResultKt.throwOnFailure(obj);
        // This read sits outside the try, so a task with no successful result throws out of the
        // coroutine instead of returning false; a null result fails checkNotNull the same way.
        Object result = this.task.getResult();
        Intrinsics.checkNotNull(result);
        byte[] bytes = (byte[]) result;
        String json = new String(bytes, Charsets.UTF_8);
        try {
            // Empty text yields a null entity, which skips every insert yet still reports true.
            BackupEntity backupEntity = json.length() == 0 ? null : JsonUtils.getGson().fromJson(json, BackupEntity.class);
            if (backupEntity != null) {
                MainActivity mainActivity = this.activity;
                Intrinsics.checkNotNullParameter(mainActivity, "context");
                // The database is built only when no instance exists yet, always with this name
                // and migration, and is reused afterwards.
                if (TTSDatabase.instance == null) {
                    RoomDatabase.Builder builder = Room.databaseBuilder(mainActivity, TTSDatabase.class, "tts-db");
                    builder.addMigrations(TTSDatabase.migration);
                    TTSDatabase.instance = (TTSDatabase) builder.build();
                }
                TTSDatabase database = TTSDatabase.instance;
                Intrinsics.checkNotNull(database);
                List<ProgressRecord> packages = backupEntity.getPackages();
                // A null list is skipped; an empty list still opens and commits a transaction.
                if (packages != null) {
                    ProgressDao packageDao = database.progressDao();
                    RoomDatabase packageDatabase = packageDao.database;
                    // Each list has its own transaction. It is marked successful only after insertAll
                    // returns, and it ends in finally either way.
                    packageDatabase.beginTransaction();
                    try {
                        packageDao.insertAdapter.insert(packages);
                        packageDatabase.setTransactionSuccessful();
                    } finally {
                        packageDatabase.endTransaction();
                    }
                }
                List<GameEntity> games = backupEntity.getGames();
                if (games != null) {
                    GameDao gameDao = database.gameDao();
                    RoomDatabase gameDatabase = gameDao.database;
                    gameDatabase.beginTransaction();
                    try {
                        // Games are written after packages in a separate transaction, so if this
                        // insert throws, the packages stay committed while the method returns
                        // false.
                        gameDao.insertAdapter.insert(games);
                        gameDatabase.setTransactionSuccessful();
                    } finally {
                        gameDatabase.endTransaction();
                    }
                }
            }
            restored = true;
        } catch (Exception e) {
            e.printStackTrace();
            restored = false;
        }
        return Boolean.valueOf(restored);
    }
}
