package app.speech;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import app.data.DatabaseMigration;
import app.data.GameDao;
import app.data.GameEntity;
import app.data.ProgressDao;
import app.data.ProgressRecord;
import app.db.CursorUtils;
import kotlin.jvm.functions.Function2;
import runtime.NullChecks;
import app.lang.PreviousValueHolder;
import app.report.DatabaseFactory;
import database.DatabaseBase;
import app.room.DatabaseBuilder;
import app.room.SqlQuery;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.tts.util.GameUtils;

import android.content.Context;
import android.database.Cursor;

import com.velnetra.ttsid.helper.BackupEntity;
import com.velnetra.ttsid.roomdb.TTSDatabase;

import java.util.ArrayList;

/**
 * Builds the backup from every package row and game row, and adds to the progress counter as it
 * goes.
 */
public final class BackupLoader extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Context context;

    public final PreviousValueHolder progress;

   public BackupLoader(Context context, PreviousValueHolder progress, Continuation completion) {
      super(2, completion);
      this.context = context;
      this.progress = progress;
   }

   /**
    * Each call builds a fresh instance with the same context and progress holder, then runs it.
    */
   public final Object invoke(Object scope, Object completion) {
      return ((BackupLoader)this.create(scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   public final Continuation create(Object value, Continuation completion) {
      return new BackupLoader(this.context, this.progress, completion);
   }

   // Reads all package and game rows and bundles them into a backup.
   public final Object invokeSuspend(Object result) {
      GameUtils.rethrowIfFailed(result);
      Context context = this.context;
      NullChecks.checkNotNullParameter(context, "context");
      // The shared database is built on first use and reused after that.
      TTSDatabase database = TTSDatabase.instance;
      DatabaseMigration setup = TTSDatabase.migration;
      if(database == null) {
         DatabaseBuilder builder = DatabaseFactory.databaseBuilder(context, TTSDatabase.class, "tts-db");
         builder.addSetup(setup);
         TTSDatabase.instance = (TTSDatabase)builder.build();
      }

      TTSDatabase packageDatabase = TTSDatabase.instance;
      NullChecks.checkNotNull(packageDatabase);
      ProgressDao packageDao = packageDatabase.progressDao();
      packageDao.getClass();
      SqlQuery packageQuery = SqlQuery.acquire(0, "SELECT * FROM package");
      DatabaseBase packageDb = (DatabaseBase)packageDao.database;
      packageDb.assertNotSuspendingTransaction();
      // The cursor is closed and the query released in finally, so both happen even if reading a
      // row throws.
      Cursor packageCursor = packageDb.query(packageQuery, null);
      ArrayList<ProgressRecord> packages;
      try {
         // Columns are looked up by name, and a missing column throws before any row is read.
         int idIndex = CursorUtils.getColumnIndexOrThrow(packageCursor, "id");
         int totalCompleteIndex = CursorUtils.getColumnIndexOrThrow(packageCursor, "total_complete");
         int completeIdsIndex = CursorUtils.getColumnIndexOrThrow(packageCursor, "complete_ids");
         packages = new ArrayList<>(packageCursor.getCount());
         while(packageCursor.moveToNext()) {
            String id = packageCursor.getString(idIndex);
            ProgressRecord record = new ProgressRecord(id);
            record.setTotalComplete(packageCursor.getInt(totalCompleteIndex));
            // A NULL complete_ids value is stored as null, not as an empty string.
            record.setCompleteIds(packageCursor.isNull(completeIdsIndex) ? null : packageCursor.getString(completeIdsIndex));
            packages.add(record);
         }
      } finally {
         packageCursor.close();
         packageQuery.release();
      }

      // The counter is added to, not reset. For example, a start of 5 with packages of 3 and 4
      // completed ids ends at 12.
      for(ProgressRecord record : packages) {
         PreviousValueHolder progress = this.progress;
         int previous = progress.value;
         record.restoreLists();
         progress.value = record.completeIdList.size() + previous;
      }

      // This repeats the lazy creation from above in case the shared instance was cleared in
      // between.
      if(TTSDatabase.instance == null) {
         DatabaseBuilder builder = DatabaseFactory.databaseBuilder(context, TTSDatabase.class, "tts-db");
         builder.addSetup(setup);
         TTSDatabase.instance = (TTSDatabase)builder.build();
      }

      TTSDatabase gameDatabase = TTSDatabase.instance;
      NullChecks.checkNotNull(gameDatabase);
      GameDao gameDao = gameDatabase.gameDao();
      gameDao.getClass();
      SqlQuery gameQuery = SqlQuery.acquire(0, "SELECT * FROM game");
      DatabaseBase gameDb = (DatabaseBase)gameDao.database;
      gameDb.assertNotSuspendingTransaction();
      Cursor gameCursor = gameDb.query(gameQuery, null);
      ArrayList<GameEntity> games;
      try {
         int idIndex = CursorUtils.getColumnIndexOrThrow(gameCursor, "id");
         int hintIndex = CursorUtils.getColumnIndexOrThrow(gameCursor, "hint_available");
         int groupIdsIndex = CursorUtils.getColumnIndexOrThrow(gameCursor, "answer_group_ids");
         int tempIndex = CursorUtils.getColumnIndexOrThrow(gameCursor, "answer_temp");
         int boxesIndex = CursorUtils.getColumnIndexOrThrow(gameCursor, "answer_boxes");
         int percentageIndex = CursorUtils.getColumnIndexOrThrow(gameCursor, "percentage");
         games = new ArrayList<>(gameCursor.getCount());
         while(gameCursor.moveToNext()) {
            String id = gameCursor.getString(idIndex);
            GameEntity game = new GameEntity(id);
            // Nullable columns map SQL NULL to null. Percentage is read as a plain int.
            game.setHintAvailable(gameCursor.isNull(hintIndex) ? null : Integer.valueOf(gameCursor.getInt(hintIndex)));
            game.setAnswerGroupIds(gameCursor.isNull(groupIdsIndex) ? null : gameCursor.getString(groupIdsIndex));
            game.setAnswerTemp(gameCursor.isNull(tempIndex) ? null : gameCursor.getString(tempIndex));
            game.setAnswerPositionUseHint(gameCursor.isNull(boxesIndex) ? null : gameCursor.getString(boxesIndex));
            game.setPercentage(gameCursor.getInt(percentageIndex));
            games.add(game);
         }
      } finally {
         gameCursor.close();
         gameQuery.release();
      }

      // The backup holds the packages first, then the games.
      return JsonUtils.toJson(new BackupEntity(packages, games));
   }
}
