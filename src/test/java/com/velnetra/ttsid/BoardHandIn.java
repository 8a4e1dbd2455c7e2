/*
 * A Robolectric shadow of CrosswordLoader: loadEntry runs the real code first through a reflector
 * and, once that returns a finished result rather than suspending, puts the fixed test board in
 * the loader's result and sets the hint count of a puzzle Room doesn't hold yet. The static hold
 * lets a test pause loads until it completes.
 */
package com.velnetra.ttsid;

import app.crossword.CrosswordLoader;
import app.data.GameEntity;
import container.AppContainer;
import com.velnetra.ttsid.crossword.entities.GameBoxEntity;
import java.util.Arrays;
import java.util.concurrent.CompletableFuture;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import model.Question;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

import static org.robolectric.util.reflector.Reflector.reflector;

/**
 * Test data for the game page: no puzzle files exist, so the loader runs as written (font, Room
 * row, stage record) and fails to read the asset; this hands over the board that the asset would
 * have given, a 3x3 grid with ABU across and ADA down from the first square, and the board's hint
 * count to a puzzle that Room doesn't hold yet, as the loader does.
 */
@Implements(CrosswordLoader.class)
public class BoardHandIn {
    @RealObject CrosswordLoader loader;

    /** A load waits here until this completes. */
    static CompletableFuture<Void> hold = CompletableFuture.completedFuture(null);

    static GameBoxEntity board() {
        return new GameBoxEntity(3, 5, Arrays.asList(
                new Question("a1", 1, "Sisa pembakaran", "ABU"),
                new Question("d1", 1, "Tersedia", "ADA")));
    }

    @Implementation
    protected Object loadEntry(Continuation<?> continuation) {
        // Blocks the caller until hold completes; it starts completed, so loads pass straight
        // through unless a test sets a pending future.
        hold.join();
        Object result = reflector(Loader.class, loader).loadEntry(continuation);
        // COROUTINE_SUSPENDED means the real call parked and will resume later; only a finished
        // call is patched.
        if (result != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            GameBoxEntity board = board();
            loader.getResult().element = board;
            GameEntity game = (GameEntity) result;
            // Only a puzzle with no Room row takes the board's hint count, so a saved game keeps
            // its own.
            if (AppContainer.from(loader.getContext()).gameDao().getById(game.getId()) == null) {
                game.setHintAvailable(board.getHint());
            }
        }
        return result;
    }

    @ForType(CrosswordLoader.class)
    interface Loader {
        @Direct
        Object loadEntry(Continuation<?> continuation);
    }
}
