package flow;

/** Declaration-only, not a stand-in: a library internal (okio's Source; files.Source is the same under ServiceFactory's name) that R8 merged into app.tts.util.GameUtils (createAdapter); only that library method names it and nothing in the app calls it, so nothing here runs. */
public interface ContinuationSource {
}
