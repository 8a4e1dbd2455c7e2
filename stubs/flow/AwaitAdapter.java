package flow;

/** Declaration-only, not a stand-in: a library internal (okio's RealBufferedSource) that R8 merged into app.tts.util.GameUtils (createAdapter); only that library method names it and nothing in the app calls it, so nothing here runs. */
public final class AwaitAdapter {
    public AwaitAdapter(ContinuationSource source) {
        throw new UnsupportedOperationException("okio code merged into GameUtils");
    }
}
