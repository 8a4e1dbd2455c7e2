/*
 * Handles the font picker's results for a game fragment. Confirm launches a data-clearing
 * coroutine in the view lifecycle scope, and cancel does nothing. A chosen font name is applied in
 * one of three ways: "device" uses the bold default typeface, "roboto_mono" loads a bundled font
 * resource, and any other name starts an asynchronous download through the Google Play services
 * font provider, whose result FontLoadCallback handles. The first two apply the typeface at once
 * and launch a follow-up coroutine in the view model scope.
 */
package app.fonts;

import app.binding.DialogHelper;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.HandlerThread;


import androidx.core.provider.FontRequest;


import app.crossword.GameViewModel;

import app.settings2.ConfirmCallback;
import app.settings2.ProgressDialogFragment;

import app.dialogs.DialogFactory;

import androidx.fragment.app.FragmentActivity;

import androidx.core.provider.FontsContractCompat;
import androidx.core.content.res.ResourcesCompat;


import java.util.Collections;


import ui.crossword.CrosswordView;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import com.velnetra.ttsid.R;

public final class FontSelectCallback implements ConfirmCallback {
    public final GameFragment fragment;

    public FontSelectCallback(GameFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfirm() {
        GameFragment fragment = this.fragment;
        // The view lifecycle scope cancels the clearing job if the fragment's view is destroyed
        // first.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment.getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> ClearDataSuspendKt.clearDataSuspend(fragment, c));
    }

    @Override
    public void onCancel() {
    }

    public void onFontSelected(String fontName) {
        GameFragment fragment = this.fragment;
        FragmentActivity host = fragment.getActivity();
        // getActivity is null when the fragment is detached. In that case the font dialog is not
        // dismissed, but the font is still applied.
        if (host != null) {
            DialogHelper.dismissDialogByTag(host, "dialog-font-tag");
        }

        if (fontName.equals("device")) {
            // The device choice needs no loading, so the views, the view model and deviceName are
            // all updated before the popup coroutine starts.
            GameViewModel viewModel = fragment.getViewModel();
            Typeface typeface = Typeface.DEFAULT_BOLD;
            CrosswordView crosswordView = fragment.crosswordView;
            if (crosswordView != null) {
                Intrinsics.checkNotNull(typeface);
                crosswordView.setFont(typeface);
            }

            AnswerPreviewView answerPreview = fragment.answerPreview;
            if (answerPreview != null) {
                Intrinsics.checkNotNull(typeface);
                answerPreview.updateChildFonts(typeface);
            }

            viewModel.typeface = typeface;
            fragment.getViewModel().deviceName = fontName;
            BuildersKt.launch(ViewModelKt.getViewModelScope(fragment.getViewModel()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> ShowPopupSuspendKt.showPopupSuspend(fragment, fontName, c));
        } else if (fontName.equals("roboto_mono")) {
            GameViewModel viewModel = fragment.getViewModel();
            Typeface typeface = ResourcesCompat.getFont(fragment.requireContext(), R.font.roboto_mono_regular);
            // When getFont returns null, the views keep their current font while the view model's
            // typeface is set to null.
            if (typeface != null) {
                CrosswordView crosswordView = fragment.crosswordView;
                if (crosswordView != null) {
                    crosswordView.setFont(typeface);
                }
                AnswerPreviewView answerPreview = fragment.answerPreview;
                if (answerPreview != null) {
                    answerPreview.updateChildFonts(typeface);
                }
            } else {
                typeface = null;
            }
            viewModel.typeface = typeface;
            fragment.getViewModel().deviceName = fontName;
            BuildersKt.launch(ViewModelKt.getViewModelScope(fragment.getViewModel()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> ShowNoticeSuspendKt.showNoticeSuspend(fragment, fontName, c));
        } else {
            // The dialog is handed to FontLoadCallback, which dismisses it whether the request
            // succeeds or fails.
            ProgressDialogFragment dialog = DialogFactory.createProgressDialog(R.string.msg_font_downloading);
            dialog.show(fragment.getActivity(), "dialog-progress-tag");
            // Only roboto and mali are mapped to provider queries with weight 500. Any other name
            // is sent unchanged as the query, so name=Lato&weight=400 reaches the provider exactly
            // as given.
            String request = fontName.equals("roboto") ? "name=Roboto&weight=500" : fontName.equals("mali") ? "name=Mali&weight=500" : fontName;
            // The request names the provider authority and package, and passes an empty
            // certificate list.
            FontRequest loadRequest = new FontRequest("com.google.android.gms.fonts", "com.google.android.gms", request, Collections.emptyList());
            FontLoadCallback callback = new FontLoadCallback(fragment, dialog, fontName);
            // Downloaded fonts are requested on a dedicated background thread.
            if (fragment.handler == null) {
                // Created only while fragment.handler is null; both FontLoadCallback outcomes quit
                // its thread and set it back to null, so the next download makes a new thread.
                HandlerThread thread = new HandlerThread("fonts");
                thread.start();
                fragment.handler = new Handler(thread.getLooper());
            }
            Handler handler = fragment.handler;
            if (handler != null) {
                Context context = fragment.requireContext();
                // requestFont returns without waiting. The result arrives later through the
                // callback, which clears fragment.handler.
                FontsContractCompat.requestFont(context.getApplicationContext(), loadRequest, callback, handler);
            }
        }
    }
}
