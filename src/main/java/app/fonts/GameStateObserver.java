/*
 * A LiveData observer of the fragment's game state. For each GameEntity it writes the hint count
 * into the view model's statusText, refreshes an open hints dialog's stored count and
 * remaining-hints label, and then starts an IO coroutine with GameStateSaveTask to persist the
 * same entity.
 */
package app.fonts;

import android.app.Dialog;
import android.content.Context;
import android.os.BaseBundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.data.GameEntity;
import app.settings2.HintsDialogFragment;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.EmptyCoroutineContext;
import com.velnetra.ttsid.R;

/**
 * Reacts to each GameEntity change for the fragment. It refreshes the shown hint count, then
 * queues a save of the same entity.
 */
public final class GameStateObserver implements Observer {
    public final GameFragment fragment;

    public GameStateObserver(GameFragment gameFragment) {
        this.fragment = gameFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // The value is cast unchecked, and a null one fails at getHintAvailable just below.
        final GameEntity gameEntity = (GameEntity) obj;
        GameFragment gameFragment = this.fragment;
        Number hintAvailable = gameEntity.getHintAvailable();
        // With a null hint count, all UI updates are skipped, but the save below still runs.
        if (hintAvailable != null) {
            final int hintsLeft = hintAvailable.intValue();
            // The count is shown as plain decimal text; for example, 3 becomes "3".
            gameFragment.getViewModel().statusText.set(String.valueOf(hintsLeft));
            HintsDialogFragment hintsDialogFragment = gameFragment.hintDialog;
            if (hintsDialogFragment != null) {
                Dialog dialog = hintsDialogFragment.h0;
                // Keep an open hints dialog in sync with the new count
                if (dialog != null && dialog.isShowing()) {
                    BaseBundle bundle = hintsDialogFragment.h;
                    if (bundle != null) {
                        // Stored under "hints_left" alongside the on-screen text, so both hold the
                        // same count.
                        bundle.putInt("hints_left", hintsLeft);
                    }
                    View view = hintsDialogFragment.hintsView;
                    // textView stays null when hintsView is absent or lacks the label, and then
                    // the label keeps its old text.
                    TextView textView = null;
                    if (view != null) {
                        textView = (TextView) view.findViewById(R.id.label_remaining);
                    }
                    if (textView != null) {
                        // getString formats the count into the resource's template;
                        // Integer.valueOf boxes it for the varargs.
                        textView.setText(hintsDialogFragment.getString(R.string.dialog_hint_message_remaining, Integer.valueOf(hintsLeft)));
                    }
                }
            }
        }

        // Nothing is saved for this change unless a context is available.
        Context context = gameFragment.getContext();
        // getContext returns null once the fragment is detached, so a change that arrives then is
        // dropped.
        if (context != null) {
            // Each change gets a new scope on Dispatchers.IO that is not bound to the fragment's
            // lifecycle, so a save goes on after the fragment is gone. The task is created with a
            // null completion.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GameStateSaveTask(gameEntity, context, gameFragment, null));
        }
    }
}
