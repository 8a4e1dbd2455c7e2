package q3;

import android.content.Context;

import H1.D0_2;

/** Hand-on, not a stand-in: the background task that initialises the Mobile Ads settings manager (AdMob internal). */
public final class a_2 implements Runnable {
    private final D0_2 manager;
    private final Context context;

    public a_2(D0_2 manager, int kind, Context context) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void run() {
        manager.p(context);
    }
}
