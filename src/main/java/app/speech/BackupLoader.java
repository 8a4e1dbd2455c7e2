/*
 * Coroutine body that backs up progress and game data from the Room database "tts-db" and returns
 * the backup as JSON. Calling invoke makes a fresh copy through create and runs invokeSuspend on
 * it. That method builds the static TTSDatabase.instance if it is missing, then reads every
 * package row into a ProgressRecord. It adds each record's completed-id count to the caller's
 * progress counter. It then reads every game row into a GameEntity and serialises both lists
 * together.
 */
package app.speech;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import app.data.DatabaseMigration;
import app.data.GameDao;
import app.data.GameEntity;
import app.data.ProgressDao;
import app.data.ProgressRecord;
import androidx.room.util.CursorUtil;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.tts.util.GameUtils;

import android.content.Context;
import android.database.Cursor;

import com.velnetra.ttsid.helper.BackupEntity;
import com.velnetra.ttsid.roomdb.TTSDatabase;

import java.util.ArrayList;

public final class BackupLoader extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Context context;

    /**
     * Counter owned by the caller; invokeSuspend only adds to it and never resets it, so reusing
     * one counter across runs keeps accumulating.
     */
    public final Ref.IntRef progress;

   public BackupLoader(Context context, Ref.IntRef progress, Continuation completion) {
      super(2, completion);
      this.context = context;
      this.progress = progress;
   }

   /**
    * Entry point for the Function2 interface: it builds a new instance for this call and starts it
    * with Unit as the resumed value.
    */
   public final Object invoke(Object scope, Object completion) {
      return ((BackupLoader)this.create(scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   /**
    * The first argument is ignored; the copy shares this instance's context and progress counter.
    */
   public final Continuation create(Object value, Continuation completion) {
      return new BackupLoader(this.context, this.progress, completion);
   }

   // Reads all package and game rows and bundles them into a backup.
   public final Object invokeSuspend(Object result) {
      // If the coroutine was resumed with a failure, it is rethrown before any database work.
      GameUtils.rethrowIfFailed(result);
      Context context = this.context;
      Intrinsics.checkNotNullParameter(context, "context");
      TTSDatabase database = TTSDatabase.instance;
      DatabaseMigration setup = TTSDatabase.migration;
      // Builds and stores the shared database only when none exists yet, registering the migration
      // held in TTSDatabase.migration.
      if(database == null) {
         RoomDatabase.Builder builder = Room.databaseBuilder(context, TTSDatabase.class, "tts-db");
         builder.addMigrations(setup);
         TTSDatabase.instance = (TTSDatabase)builder.build();
      }

      TTSDatabase packageDatabase = TTSDatabase.instance;
      // Throws if the shared database is still null at this point.
      Intrinsics.checkNotNull(packageDatabase);
      ProgressDao packageDao = packageDatabase.progressDao();
      packageDao.getClass();
      RoomSQLiteQuery packageQuery = RoomSQLiteQuery.acquire("SELECT * FROM package", 0);
      RoomDatabase packageDb = packageDao.database;
      // Room throws here if the current thread is inside a suspending transaction.
      packageDb.assertNotSuspendingTransaction();
      Cursor packageCursor = packageDb.query(packageQuery, null);
      ArrayList<ProgressRecord> packages;
      try {
         // A missing column throws IllegalArgumentException; the finally block still closes the
         // cursor and releases the query.
         int idIndex = CursorUtil.getColumnIndexOrThrow(packageCursor, "id");
         int totalCompleteIndex = CursorUtil.getColumnIndexOrThrow(packageCursor, "total_complete");
         int completeIdsIndex = CursorUtil.getColumnIndexOrThrow(packageCursor, "complete_ids");
         // Sized to the row count so the list does not regrow while filling.
         packages = new ArrayList<>(packageCursor.getCount());
         while(packageCursor.moveToNext()) {
            String id = packageCursor.getString(idIndex);
            ProgressRecord record = new ProgressRecord(id);
            record.setTotalComplete(packageCursor.getInt(totalCompleteIndex));
            // complete_ids may be SQL NULL and is kept as null.
            record.setCompleteIds(packageCursor.isNull(completeIdsIndex) ? null : packageCursor.getString(completeIdsIndex));
            packages.add(record);
         }
      } finally {
         packageCursor.close();
         packageQuery.release();
      }

      // restoreLists is called before completeIdList is read. With two packages holding 3 and 5
      // completed ids, a counter starting at 0 ends at 8.
      for(ProgressRecord record : packages) {
         Ref.IntRef progress = this.progress;
         int previous = progress.element;
         record.restoreLists();
         progress.element = record.completeIdList.size() + previous;
      }

      // Same lazy build as above; it does nothing if the first check already created the database.
      if(TTSDatabase.instance == null) {
         RoomDatabase.Builder builder = Room.databaseBuilder(context, TTSDatabase.class, "tts-db");
         builder.addMigrations(setup);
         TTSDatabase.instance = (TTSDatabase)builder.build();
      }

      TTSDatabase gameDatabase = TTSDatabase.instance;
      Intrinsics.checkNotNull(gameDatabase);
      GameDao gameDao = gameDatabase.gameDao();
      gameDao.getClass();
      RoomSQLiteQuery gameQuery = RoomSQLiteQuery.acquire("SELECT * FROM game", 0);
      RoomDatabase gameDb = gameDao.database;
      gameDb.assertNotSuspendingTransaction();
      // Follows the same query, column lookup and cleanup pattern as the package table.
      Cursor gameCursor = gameDb.query(gameQuery, null);
      ArrayList<GameEntity> games;
      try {
         int idIndex = CursorUtil.getColumnIndexOrThrow(gameCursor, "id");
         int hintIndex = CursorUtil.getColumnIndexOrThrow(gameCursor, "hint_available");
         int groupIdsIndex = CursorUtil.getColumnIndexOrThrow(gameCursor, "answer_group_ids");
         int tempIndex = CursorUtil.getColumnIndexOrThrow(gameCursor, "answer_temp");
         int boxesIndex = CursorUtil.getColumnIndexOrThrow(gameCursor, "answer_boxes");
         int percentageIndex = CursorUtil.getColumnIndexOrThrow(gameCursor, "percentage");
         games = new ArrayList<>(gameCursor.getCount());
         while(gameCursor.moveToNext()) {
            String id = gameCursor.getString(idIndex);
            GameEntity game = new GameEntity(id);
            // hint_available is boxed, so a NULL column stays null rather than becoming 0.
            game.setHintAvailable(gameCursor.isNull(hintIndex) ? null : Integer.valueOf(gameCursor.getInt(hintIndex)));
            game.setAnswerGroupIds(gameCursor.isNull(groupIdsIndex) ? null : gameCursor.getString(groupIdsIndex));
            game.setAnswerTemp(gameCursor.isNull(tempIndex) ? null : gameCursor.getString(tempIndex));
            // The answer_boxes column is stored through setAnswerPositionUseHint.
            game.setAnswerPositionUseHint(gameCursor.isNull(boxesIndex) ? null : gameCursor.getString(boxesIndex));
            game.setPercentage(gameCursor.getInt(percentageIndex));
            games.add(game);
         }
      } finally {
         gameCursor.close();
         gameQuery.release();
      }

      // The JSON text of both lists becomes the coroutine's result.
      return JsonUtils.toJson(new BackupEntity(packages, games));
   }
}
