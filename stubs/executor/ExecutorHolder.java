package executor;

import com.google.android.gms.tasks.TaskExecutors;

import java.util.concurrent.Executor;

/**
 * Hand-on, not a stand-in: play-services-tasks' TaskExecutors.MAIN_THREAD under the decompiled name
 * GameUtils.awaitTask (Task.await, library code no app path reaches) uses.
 */
public final class ExecutorHolder {
    public static final Executor mainExecutor = TaskExecutors.MAIN_THREAD;

    private ExecutorHolder() {
    }
}
