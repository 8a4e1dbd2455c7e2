package model;

/** Declaration-only, not a stand-in: a library internal (Firebase's LibraryVersion) that R8 merged into app.tts.util.GameUtils (buildComponent); only that library method names it and nothing in the app calls it, so nothing here runs. */
public final class SpeechModel {
    public SpeechModel(String libraryName, String version) {
        throw new UnsupportedOperationException("Firebase code merged into GameUtils");
    }
}
