package components;

import com.google.android.gms.internal.ads.yo;

/** Declaration-only, not a stand-in: a library internal (Firebase's Component) that R8 merged into app.tts.util.GameUtils (buildComponent, buildAdComponent); only those library methods name it and nothing in the app calls them, so nothing here runs. */
public final class ServiceComponent {
    private ServiceComponent() {
    }

    public static yo builder(Class<?> type) {
        throw new UnsupportedOperationException("Firebase code merged into GameUtils");
    }
}
