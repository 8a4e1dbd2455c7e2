package app.speech;

import app.data.PackageDao;

/** Declaration-only, not a stand-in: a library internal (Firebase's ComponentFactory lambda of LibraryVersionComponent, kind 12) that R8 merged into app.tts.util.GameUtils (buildComponent); only that library method names it and nothing in the app calls it, so nothing here runs. */
public final class ComponentFactory implements w3.c_2 {
    public ComponentFactory(Object value, int kind) {
        throw new UnsupportedOperationException("Firebase code merged into GameUtils");
    }

    @Override
    public Object c(PackageDao container) {
        throw new UnsupportedOperationException("Firebase code merged into GameUtils");
    }
}
