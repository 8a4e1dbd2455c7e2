package state;

/** Declaration-only, not a stand-in: a library internal of an unidentified library that R8 merged into app.tts.util.GameUtils (normalizeState); only that library method names it and nothing in the app calls it, so nothing here runs. */
public final class PlaybackState {
    public static PlaybackState EMPTY;

    public StateHolder holder;

    private PlaybackState() {
    }
}
