/*
 * Handles the answers of the retry prompt. Yes launches ItemLoader on the IO dispatcher in the
 * fragment's lifecycle scope. When that job ends without error, the puzzle is opened on the main
 * thread. No does nothing here.
 */
package callbacks;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LifecycleOwnerKt;

import app.settings2.ConfirmCallback;
import app.settings2.MessageDialogFragment;
import app.tts.ItemLoader;
import app.tts.ItemViewModel;
import app.tts.TtsFragment;

import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * The buttons of the puzzle-number page's "confirm-retry" dialog (kind 5), asked before a
 * completed puzzle is played again. Yes clears the puzzle's saved answers off the main thread
 * (ItemLoader), then opens it as a tap on an open puzzle does; no only closes the dialog.
 */
public final class RetryConfirmCallback implements ConfirmCallback {
    public final TtsFragment fragment;
    public final ItemViewModel item;

    // kind and dialog are the caller's selector and the dialog, which closes itself on a button.
    public RetryConfirmCallback(int kind, MessageDialogFragment dialog, TtsFragment fragment, ItemViewModel item) {
        this.fragment = fragment;
        this.item = item;
    }

    @Override
    public void onConfirm() {
        // The job is tied to the fragment's lifecycle, so destroying the fragment cancels the
        // clear along with the later open.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), Dispatchers.getIO(), CoroutineStart.DEFAULT, new ItemLoader(item, fragment, null))
                .invokeOnCompletion(error -> {
                    // On normal completion the cause is null. Any exception, including the
                    // CancellationException of a cancelled scope, skips the open.
                    if (error == null) {
                        // The completion handler may run on an IO thread, so the open is posted to
                        // the main looper before it touches the UI.
                        new Handler(Looper.getMainLooper()).post(() -> fragment.openStage(item));
                    }
                    // The Kotlin handler type returns Unit, so the Java lambda must return
                    // Unit.INSTANCE.
                    return Unit.INSTANCE;
                });
    }

    @Override
    public void onCancel() {
    }
}
