package H1;

import android.os.RemoteException;

/** Hand-on, not a stand-in: the Mobile Ads settings client (AdMob internal); the stand-in takes its listeners and does nothing. */
public final class a0_2 {
    public void y0(C0_2 listener) throws RemoteException {
    }

    public void A0(com.google.android.gms.internal.ads.Wa adapterCreator) throws RemoteException {
    }
}
