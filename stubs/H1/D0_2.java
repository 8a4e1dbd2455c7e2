/*
 * Holds one shared instance whose p starts MobileAds.initialize. The callback records the status,
 * marks the instance initialised and copies and empties the waiting list under lock d. It then
 * calls the listeners outside the lock, so a listener that adds itself again cannot deadlock.
 */
package H1;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;

/**
 * Hand-on, not a stand-in: the Mobile Ads settings manager (AdMob internal; LayoutListener holds
 * MobileAds.initialize inlined) under its obfuscated name. b = initialising, c = initialised,
 * d/e = locks, f = listeners waiting for the end, g = the settings client. p() initialises through
 * the stand-in MobileAds and then tells the waiting listeners.
 */
public final class D0_2 {
    private static final D0_2 INSTANCE = new D0_2();

    public boolean b;
    public boolean c;
    public final Object d = new Object();
    public final Object e = new Object();
    public final Object f = new ArrayList<OnInitializationCompleteListener>();
    public final Object g = new a0_2();
    private InitializationStatus status;

    private D0_2() {
    }

    public static D0_2 f() {
        return INSTANCE;
    }

    /** Connects the settings client; the stand-in has none to connect. */
    public void a(Context context) throws RemoteException {
    }

    /**
     * Before p's callback has run, status is still null, and the returned wrapper is built from
     * null.
     */
    public F1.a_2 d() {
        return new F1.a_2(status);
    }

    public void p(Context context) {
        MobileAds.initialize(context, initializationStatus -> {
            ArrayList<OnInitializationCompleteListener> waiting;
            synchronized (d) {
                status = initializationStatus;
                c = true;
                b = false;
                // The list is copied before it is cleared, so each waiting listener is called
                // once, and listeners added later are not in this copy.
                waiting = new ArrayList<>((ArrayList<OnInitializationCompleteListener>) f);
                ((ArrayList<OnInitializationCompleteListener>) f).clear();
            }
            for (OnInitializationCompleteListener listener : waiting) {
                listener.onInitializationComplete(initializationStatus);
            }
        });
    }
}
