package app.crossword;

import app.data.BindingAdapters;
import app.data.GameDao;
import app.data.GameEntity;
import app.data.MigrationUtil;
import app.data.PackageDao;
import app.data.ProgressRecord;
import app.speech.JsonUtils;

import E3.n0_2;

import com.google.android.gms.tasks.Task;
import com.google.gson.reflect.TypeToken;
import com.velnetra.ttsid.helper.BackupEntity;
import com.velnetra.ttsid.helper.GsonSingleton$fromJsonToArrayListBackup$type$1;
import com.velnetra.ttsid.main.MainActivity;
import com.velnetra.ttsid.roomdb.TTSDatabase;

import java.nio.charset.Charset;
import java.util.List;

/**
 * Restores a backup from the task's byte result into TTSDatabase. Returns true when restored or
 * when there is nothing to restore, and false when parsing or inserting throws.
 */
public final class BackupRestoreTask extends h5.h_2 implements n5.p_2 {
    public final MainActivity activity;
    public final Task task;

    public BackupRestoreTask(Task task, MainActivity mainActivity, f5.d_2 completion) {
        super(2, completion);
        this.task = task;
        this.activity = mainActivity;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        y5.w_2 scope = (y5.w_2) obj;
        // Each run builds a fresh instance bound to the given completion and runs it with unit.
        return ((BackupRestoreTask) j((f5.d_2) obj2, scope)).r(c5.k_2.a);
    }

    @Override
    public final f5.d_2 j(f5.d_2 completion, Object result) {
        return new BackupRestoreTask(this.task, this.activity, completion);
    }

    @Override
    public final Object r(Object obj) {
        boolean restored;
        K5.b_2.T(obj);
        Object result = this.task.getResult();
        o5.h_2.c(result);
        byte[] bArr = (byte[]) result;
        Charset charset = w5.a_2.a;
        String str = new String(bArr, charset);
        try {
            c5.h_2 gsonHolder = JsonUtils.gsonHolder;
            TypeToken token = new GsonSingleton$fromJsonToArrayListBackup$type$1();
            String str2 = str;
            // Empty text yields null, so nothing is written and the result is still true.
            BackupEntity backupEntity = str2.length() == 0 ? null : (BackupEntity) JsonUtils.getGson().b(str2, token.b);
            if (backupEntity != null) {
                MainActivity mainActivity = this.activity;
                o5.h_2.f(mainActivity, "context");
                // The database is created with its migration only when no instance exists yet.
                if (TTSDatabase.instance == null) {
                    G0.l_2 builder = n0_2.h(mainActivity, TTSDatabase.class, "tts-db");
                    builder.a(TTSDatabase.migration);
                    TTSDatabase.instance = (TTSDatabase) builder.b();
                }
                TTSDatabase tTSDatabase = TTSDatabase.instance;
                o5.h_2.c(tTSDatabase);
                List<ProgressRecord> packages = backupEntity.getPackages();
                // A null list is skipped, and the other list is still restored.
                if (packages != null) {
                    PackageDao packageDao = tTSDatabase.packageDao();
                    G0.m_2 packageDatabase = (G0.m_2) packageDao.database;
                    // Each list has its own c/n/j bracket. n is reached only after insertAll
                    // returns, and j runs in finally either way.
                    packageDatabase.c();
                    try {
                        MigrationUtil.insertAll(packageDao, packages);
                        packageDatabase.n();
                    } finally {
                        packageDatabase.j();
                    }
                }
                List<GameEntity> games = backupEntity.getGames();
                if (games != null) {
                    GameDao gameDao = tTSDatabase.gameDao();
                    G0.m_2 gameDatabase = (G0.m_2) gameDao.database;
                    gameDatabase.c();
                    try {
                        BindingAdapters.insertAll(gameDao, games);
                        gameDatabase.n();
                    } finally {
                        gameDatabase.j();
                    }
                }
            }
            // Also reached when backupEntity is null.
            restored = true;
        } catch (Exception e) {
            e.printStackTrace();
            restored = false;
        }
        return Boolean.valueOf(restored);
    }
}
