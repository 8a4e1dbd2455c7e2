/*
 * Base dialog that builds a Material alert dialog from a subclass layout plus an optional header.
 * onCreateDialog inflates getLayoutResId(), lets bindView fill it, then fills the dialog_title
 * header from getTitleResId, message, getIcon and imageUri. The header becomes the custom title
 * only when at least one of these is present. configureDialog receives the builder last. The
 * stopped flag is set in onSaveInstanceState and cleared in onCreate and onViewStateRestored, and
 * it makes show(activity, tag) do nothing after state has been saved.
 */
package app.ui;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import com.velnetra.ttsid.R;
import app.crossword.ActivityRef;

import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import kotlin.Lazy;
import kotlin.LazyKt;

import com.google.android.material.imageview.ShapeableImageView;
import com.mikepenz.iconics.view.IconicsImageView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import fragment.ScreenDialogFragment;
import androidx.fragment.app.FragmentManager;

import com.mikepenz.iconics.IconicsDrawable;
import com.mikepenz.iconics.utils.IconicsDrawableExtensionsKt;

import com.google.android.gms.common.images.ImageManager;

import app.keyboard.ServiceFactory;


import kotlin.jvm.internal.Intrinsics;


import app.settings.TtsIcon;

public abstract class BaseDialogFragment extends ScreenDialogFragment {
    /**
     * Read only in onCreateDialog, so imageUri and message must be set before the dialog is
     * created.
     */
    public Uri imageUri;
    public String message;
    public boolean stopped;
    /**
     * Resolved on the first getViewModel call, not at construction.
     */
    public final Lazy viewModelLazy;

    public BaseDialogFragment() {
        this.viewModelLazy = LazyKt.lazy(new ServiceFactory(this, 10));
    }

    public abstract void bindView(View view);

    public abstract void configureDialog(MaterialAlertDialogBuilder dialogBuilder);

    public TtsIcon getIcon() {
        return null;
    }

    public abstract int getLayoutResId();

    public final ActivityRef getViewModel() {
        return (ActivityRef) this.viewModelLazy.getValue();
    }

    public Integer getTitleResId() {
        return null;
    }

    public final void show(FragmentActivity activity, String tag) {
        // Returns silently when there is no activity, when a fragment already holds this tag (so
        // the same dialog is not added twice), or when state has been saved.
        if (activity == null || activity.getSupportFragmentManager().findFragmentByTag(tag) != null || this.stopped) {
            return;
        }
        FragmentManager manager = activity.getSupportFragmentManager();
        show(manager, tag);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.stopped = false;
    }

    @Override
    public final Dialog onCreateDialog() {
        View contentView = View.inflate(getContext(), getLayoutResId(), null);
        View rootView = contentView.getRootView();
        if (rootView != null) {
            rootView.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.dialog_background));
        }
        bindView(contentView);
        boolean hasHeader = false;
        View headerView = View.inflate(getContext(), R.layout.dialog_title, null);
        Integer titleResId = getTitleResId();
        if (titleResId != null) {
            int titleId = titleResId.intValue();
            hasHeader = true;
            TextView textView = (TextView) headerView.findViewById(R.id.dialog_caption);
            Context context = getContext();
            // If the fragment has no context, the caption is set to null.
            textView.setText(context != null ? context.getString(titleId) : null);
        }
        String message = this.message;
        // message is written to the same dialog_caption view after the title, so when both are
        // given the caption shows the message.
        if (message != null) {
            hasHeader = true;
            ((TextView) headerView.findViewById(R.id.dialog_caption)).setText(message);
        }
        TtsIcon icon = getIcon();
        if (icon != null) {
            IconicsImageView iconicsImageView = (IconicsImageView) headerView.findViewById(R.id.dialog_icon);
            iconicsImageView.setVisibility(View.VISIBLE);
            IconicsDrawable iconDrawable = new IconicsDrawable(requireContext(), icon);
            // Invalidation is turned off while color and size are applied, then turned back on
            // before the drawable is invalidated explicitly.
            iconDrawable.invalidationEnabled = false;
            iconDrawable.invalidateSelf();
            IconicsDrawableExtensionsKt.setColorRes(iconDrawable, R.color.text_color);
            IconicsDrawableExtensionsKt.setSizeRes(iconDrawable, R.dimen.dialog_icon_size);
            iconDrawable.invalidationEnabled = true;
            iconDrawable.invalidateSelf();
            iconDrawable.invalidateSelf();
            iconicsImageView.setBackground(iconDrawable);
            hasHeader = true;
        }
        Uri uri = this.imageUri;
        if (uri != null) {
            // An image URI shows both the icon view and the image view, then loads the image into
            // dialog_image.
            hasHeader = true;
            ((IconicsImageView) headerView.findViewById(R.id.dialog_icon)).setVisibility(View.VISIBLE);
            ((ShapeableImageView) headerView.findViewById(R.id.dialog_image)).setVisibility(View.VISIBLE);
            Context context = requireContext();
            // Lazily create the shared image loader
            ImageManager loader = ImageManager.create(context);
            Intrinsics.checkNotNullExpressionValue(loader, "create(...)");
            ImageView imageView = (ImageView) headerView.findViewById(R.id.dialog_image);
            loader.loadImage(imageView, uri);
        }
        MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(requireContext());
        dialogBuilder.setView(contentView);
        if (hasHeader) {
            dialogBuilder.setCustomTitle(headerView);
        } else {
            // With no header content, no custom title is set.
            dialogBuilder.setCustomTitle(null);
        }
        // configureDialog runs after the view and title are set, so settings a subclass applies
        // here come last.
        configureDialog(dialogBuilder);
        return dialogBuilder.create();
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        // Once state is saved, show() refuses to add the dialog until the view state is restored
        // or the fragment is created again.
        this.stopped = true;
        super.onSaveInstanceState(bundle);
    }

    @Override
    public final void onViewStateRestored(Bundle bundle) {
        this.stopped = false;
        super.onViewStateRestored(bundle);
    }
}
