package com.google.android.gms.internal.ads;

import components.ServiceComponent;
import components.ServiceDependency;

/** Declaration-only, not a stand-in: a library internal (Firebase's Component.Builder: c = type, f = factory, a = add, b = build) that R8 merged into app.tts.util.GameUtils (buildComponent, buildAdComponent); only those library methods name it and nothing in the app calls them, so nothing here runs. */
public final class yo {
    public int c;
    public w3.c_2 f;

    private yo() {
    }

    public void a(ServiceDependency dependency) {
        throw new UnsupportedOperationException("Firebase code merged into GameUtils");
    }

    public ServiceComponent b() {
        throw new UnsupportedOperationException("Firebase code merged into GameUtils");
    }
}
