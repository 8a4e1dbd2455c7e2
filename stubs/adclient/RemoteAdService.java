package adclient;

import android.os.RemoteException;

/** Hand-on, not a stand-in: AdMob's remote ad service (internal); isActive = the ad is still loading. */
public interface RemoteAdService {
    boolean isActive() throws RemoteException;
}
