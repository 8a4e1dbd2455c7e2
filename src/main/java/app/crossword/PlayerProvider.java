/*
 * A factory behind a lazy sound player. Each invoke builds a MediaPlayer and prepares it from the
 * raw resource picked by kind, using the view model's activity as context.
 */
package app.crossword;

import android.content.Context;
import android.media.MediaPlayer;

import app.tts.util.GameUtils;

import kotlin.jvm.functions.Function0;

/**
 * Creates one of the view model's lazy MediaPlayers from res/raw: kind 0 the click sound, any
 * other kind the puzzle-complete sound. The host activity must be set before the first use.
 */
public final class PlayerProvider implements Function0<MediaPlayer> {
    public final GameViewModel viewModel;
    public final int kind;

    public PlayerProvider(GameViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    /**
     * Every call returns a new player, so invoking it twice yields two separate players.
     */
    @Override
    public final MediaPlayer invoke() {
        MediaPlayer player = new MediaPlayer();
        // viewModel.activity is read at call time and cast to Context, so it must be set by then.
        GameUtils.prepareRawResource(player, (Context) viewModel.activity, kind == 0 ? "click" : "complete");
        return player;
    }
}
