/*
 * Deletes the stored rows for a list of stage ids as a coroutine body, holding the fragment only
 * to reach a Context. invoke builds a fresh copy through create and runs invokeSuspend. For each
 * id, invokeSuspend runs the deleteByStage statement of two DAOs, each in its own transaction. The
 * body has no suspension points, so it finishes in one call.
 */
package app.theme;

import android.content.Context;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.data.DatabaseStatement;
import app.data.GameDao;
import app.data.ProgressDao;

import container.AppContainer;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;

public final class StageClearTask extends SuspendLambda implements Function2<Object, Object, Object> {
  public final List stageIds;
  public final StageListFragment fragment;

  public StageClearTask(StageListFragment fragment, List stageIds, Continuation completion) {
    super(2, completion);
    this.fragment = fragment;
    this.stageIds = stageIds;
  }

  @Override
  public final Object invoke(Object param1, Object param2) {
    CoroutineScope scope = (CoroutineScope) param1;
    StageClearTask task = (StageClearTask) this.create(scope, (Continuation) param2);
    // Each run works on a fresh copy made by create, bound to the given completion.
    return task.invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Continuation create(Object param, Continuation completion) {
    return new StageClearTask(this.fragment, this.stageIds, completion);
  }

  @Override
  public final Object invokeSuspend(Object param) {
    // A failed result passed in is rethrown here, before any work starts.
    ResultKt.throwOnFailure(param);
    Context context = this.fragment.getContext();
    List stageIds = this.stageIds;
    Intrinsics.checkNotNullParameter(stageIds, "stagesId");
    Unit result;
    // Without a context nothing is deleted and the result is null instead of Unit. An empty id
    // list deletes nothing and returns Unit.
    if (context != null) {
      // Delete the stored rows of every stage from both tables
      for (String stageId : (List<String>) stageIds) {
        GameDao entryDao = AppContainer.from(context).gameDao();
        RoomDatabase entryDb = entryDao.database;
        // Room's assertNotMainThread throws on the main thread unless main-thread queries were
        // allowed, so this task must run on a background dispatcher.
        entryDb.assertNotMainThread();
        DatabaseStatement entryStatement = entryDao.deleteByStage;
        SupportSQLiteStatement entryQuery = entryStatement.acquire();
        // The id fills the statement's first placeholder. The statement is released in the finally
        // even when the delete throws.
        entryQuery.bindString(1, stageId);
        try {
          entryDb.beginTransaction();
          try {
            entryQuery.executeUpdateDelete();
            // Success is marked only after the delete runs, so endTransaction rolls back when
            // executeUpdateDelete throws.
            entryDb.setTransactionSuccessful();
          } finally {
            entryDb.endTransaction();
          }
        } finally {
          entryStatement.release(entryQuery);
        }

        // Progress rows are removed in a separate transaction, so if this part fails, the game
        // rows for the same id stay deleted.
        ProgressDao recordDao = AppContainer.from(context).progressDao();
        RoomDatabase recordDb = recordDao.database;
        recordDb.assertNotMainThread();
        DatabaseStatement recordStatement = recordDao.deleteByStage;
        SupportSQLiteStatement recordQuery = recordStatement.acquire();
        recordQuery.bindString(1, stageId);
        try {
          recordDb.beginTransaction();
          try {
            recordQuery.executeUpdateDelete();
            recordDb.setTransactionSuccessful();
          } finally {
            recordDb.endTransaction();
          }
        } finally {
          recordStatement.release(recordQuery);
        }
      }
      result = Unit.INSTANCE;
    } else {
      result = null;
    }
    return result;
  }
}
