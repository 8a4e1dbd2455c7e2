/*
 * Receives the outcome of a downloadable-font request, together with its progress dialog and font
 * name. Either outcome stops the fragment's font handler thread and dismisses the dialog. Failure
 * shows a short toast. Success stores the typeface and name in the game view model, applies the
 * typeface to whichever views exist and launches a follow-up alert coroutine.
 */
package app.fonts;

import android.graphics.Typeface;
import android.widget.Toast;




import app.crossword.GameViewModel;

import app.settings2.ProgressDialogFragment;

import androidx.core.provider.FontsContractCompat;


import ui.crossword.CrosswordView;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import com.velnetra.ttsid.R;

public final class FontLoadCallback extends FontsContractCompat.FontRequestCallback {
    public final ProgressDialogFragment dialog;
    public final GameFragment fragment;
    public final String fontName;

    public FontLoadCallback(GameFragment fragment, ProgressDialogFragment dialog, String fontName) {
        this.fragment = fragment;
        this.dialog = dialog;
        this.fontName = fontName;
    }

    @Override
    public final void onTypefaceRequestFailed(int errorCode) {
        GameFragment fragment = this.fragment;
        // Cleared so the next download creates a new handler; the finished one's thread quits.
        if (fragment.handler != null) fragment.handler.getLooper().quitSafely();
        fragment.handler = null;
        this.dialog.dismiss();
        Toast.makeText(fragment.getContext(), R.string.msg_font_failed, Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onTypefaceRetrieved(Typeface typeface) {
        Intrinsics.checkNotNullParameter(typeface, "typeface");
        GameFragment fragment = this.fragment;
        // Same teardown as the failure path, done before the typeface is applied.
        if (fragment.handler != null) fragment.handler.getLooper().quitSafely();
        fragment.handler = null;
        this.dialog.dismiss();
        fragment.getViewModel().typeface = typeface;
        GameViewModel viewModel = fragment.getViewModel();
        String fontName = this.fontName;
        // Throws if fontName is null, before deviceName is written; by then the typeface has
        // already been stored.
        Intrinsics.checkNotNullParameter(fontName, "<set-?>");
        viewModel.deviceName = fontName;

        // Each view is skipped on its own when null, so a missing crossword view does not stop the
        // answer preview from updating.
        CrosswordView crosswordView = fragment.crosswordView;
        if (crosswordView != null) {
            crosswordView.setFont(typeface);
        }

        AnswerPreviewView answerPreview = fragment.answerPreview;
        if (answerPreview != null) {
            answerPreview.updateChildFonts(typeface);
        }

        // The alert runs in the view model's scope, not the fragment's view lifecycle scope.
        BuildersKt.launch(ViewModelKt.getViewModelScope(fragment.getViewModel()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> ShowAlertSuspendKt.showAlertSuspend(fragment, fontName, c));
    }
}
