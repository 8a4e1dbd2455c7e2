package components;

/** Declaration-only, not a stand-in: a library internal (Firebase's Dependency) that R8 merged into app.tts.util.GameUtils (buildAdComponent); only that library method names it and nothing in the app calls it, so nothing here runs. */
public final class ServiceDependency {
    private ServiceDependency() {
    }

    public static ServiceDependency required(Class<?> type) {
        throw new UnsupportedOperationException("Firebase code merged into GameUtils");
    }
}
