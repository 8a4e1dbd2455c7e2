package L1;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** Hand-on, not a stand-in: AdMob's two background executors (internal). */
public final class c_2 {
    public static final Executor a = Executors.newSingleThreadExecutor();
    public static final Executor b = Executors.newSingleThreadExecutor();

    private c_2() {
    }
}
