package app.theme;

import android.content.Context;

import app.data.DeleteByStageStatement;
import app.data.StageEntryDao;
import app.data.StageRecordDao;

import database.AppDatabase;

import G0.m_2;
import G0.s_2;

import java.util.List;

/**
 * Coroutine body that deletes the rows of every listed stage from the entry table and then the
 * record table.
 */
public final class StageClearTask extends h5.h_2 implements n5.p_2 {
  public final List stageIds;
  public final StageListFragment fragment;

  public StageClearTask(StageListFragment fragment, List stageIds, f5.d_2 completion) {
    super(2, completion);
    this.fragment = fragment;
    this.stageIds = stageIds;
  }

  @Override
  public final Object e(Object param1, Object param2) {
    y5.w_2 scope = (y5.w_2) param1;
    StageClearTask task = (StageClearTask) this.j((f5.d_2) param2, scope);
    // Each run works on a fresh copy created through j, bound to the given completion.
    return task.r(c5.k_2.a);
  }

  @Override
  public final f5.d_2 j(f5.d_2 completion, Object param) {
    return new StageClearTask(this.fragment, this.stageIds, completion);
  }

  @Override
  public final Object r(Object param) {
    K5.b_2.T(param);
    Context context = this.fragment.n();
    List stageIds = this.stageIds;
    o5.h_2.f(stageIds, "stagesId");
    c5.k_2 result;
    // Without a context nothing is deleted and null is returned instead of the unit result.
    if (context != null) {
      // Delete the stored rows of every stage from both tables
      for (String stageId : (List<String>) stageIds) {
        // Each table and each stage gets its own transaction. If a later delete throws, rows
        // deleted earlier stay deleted.
        StageEntryDao entryDao = AppDatabase.getInstance(context).stageEntryDao();
        m_2 entryDb = (m_2) entryDao.db;
        entryDb.b();
        s_2 entryStatement = (DeleteByStageStatement) entryDao.deleteByStage;
        L0.j_2 entryQuery = entryStatement.a();
        // Binds the stage id to the first placeholder; the index is 1-based.
        entryQuery.p(1, stageId);
        // The nested finally blocks run their cleanup calls even when the delete throws.
        try {
          entryDb.c();
          try {
            entryQuery.b();
            entryDb.n();
          } finally {
            entryDb.j();
          }
        } finally {
          entryStatement.m(entryQuery);
        }

        StageRecordDao recordDao = AppDatabase.getInstance(context).stageRecordDao();
        m_2 recordDb = (m_2) recordDao.db;
        recordDb.b();
        s_2 recordStatement = (DeleteByStageStatement) recordDao.deleteByStage;
        L0.j_2 recordQuery = recordStatement.a();
        recordQuery.p(1, stageId);
        try {
          recordDb.c();
          try {
            recordQuery.b();
            recordDb.n();
          } finally {
            recordDb.j();
          }
        } finally {
          recordStatement.m(recordQuery);
        }
      }
      result = c5.k_2.a;
    } else {
      result = null;
    }
    return result;
  }
}
