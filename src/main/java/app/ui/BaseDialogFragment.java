package app.ui;

import dialog.DialogBuilder;

import app.R;
import app.crossword.ActivityRef;

import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import lazy.LazyValue;

import com.google.android.material.imageview.ShapeableImageView;
import com.mikepenz.iconics.view.IconicsImageView;

import compat.AlertParams;
import compat.BaseActivity;

import fragment.ScreenDialogFragment;
import fragment.ScreenManager;
import fragment.Transaction;

import iconstyle.IconStyles;
import icons.IconDrawable;

import images.ImageLoadRequest;
import images.ImageLoader;

import initializers.LazyInitializer;

import res.Colors;

import runtime.NullChecks;

import validation.Checks;

import app.settings.TtsIcon;

/**
 * Subclasses supply the layout, bind it and adjust the builder. The header is built from an
 * optional title, message, icon and image.
 */
public abstract class BaseDialogFragment extends ScreenDialogFragment {
    public Uri imageUri;
    public String message;
    /**
     * This is true from onSaveInstanceState until onViewStateRestored, and show() does nothing
     * while it is set. It keeps a fragment transaction from being committed after state was saved.
     */
    public boolean stopped;
    public final LazyValue viewModelLazy;

    public BaseDialogFragment() {
        LazyInitializer initializer = new LazyInitializer(this, 10);
        this.viewModelLazy = new LazyValue(initializer);
    }

    public abstract void bindView(View view);

    public abstract void configureDialog(DialogBuilder dialogBuilder);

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

    public final void show(BaseActivity activity, String str) {
        // Also skips when a fragment with this tag already exists, so repeated calls don't stack
        // duplicate dialogs.
        if (activity == null || activity.getSupportFragmentManager().findByTag(str) != null || this.stopped) {
            return;
        }
        ScreenManager manager = activity.getSupportFragmentManager();
        // Resets the dismissal flags before adding, so a reused instance is shown again.
        this.dismissed = false;
        this.shownByMe = true;
        manager.getClass();
        Transaction transaction = new Transaction(manager);
        transaction.reorderingAllowed = true;
        transaction.addOp(0, this, str, 1);
        transaction.commit(false);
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
            rootView.setBackgroundColor(Colors.getColor(requireContext(), 2131099709));
        }
        bindView(contentView);
        // The header becomes the custom title only if one of title, message, icon or image set it.
        // Otherwise no custom title is used.
        boolean hasHeader = false;
        View headerView = View.inflate(getContext(), 2131558478, null);
        Integer titleResId = getTitleResId();
        if (titleResId != null) {
            int intValue = titleResId.intValue();
            hasHeader = true;
            TextView textView = (TextView) headerView.findViewById(R.id.dialog_caption);
            // The context is null once the fragment is detached, and the caption is then left
            // empty.
            Context context = getContext();
            textView.setText(context != null ? context.getString(intValue) : null);
        }
        // Message and title share the caption view, so when both are set the message wins.
        String str = this.message;
        if (str != null) {
            hasHeader = true;
            ((TextView) headerView.findViewById(R.id.dialog_caption)).setText(str);
        }
        TtsIcon icon = getIcon();
        if (icon != null) {
            IconicsImageView iconicsImageView = (IconicsImageView) headerView.findViewById(R.id.dialog_icon);
            iconicsImageView.setVisibility(0);
            IconDrawable iconDrawable = new IconDrawable(requireContext(), icon);
            // The colour and size are applied while invalidation is off. Invalidation is turned
            // back on afterwards, so the drawable ends up invalidated with the final style.
            iconDrawable.invalidationEnabled = false;
            iconDrawable.invalidateSelf();
            IconStyles.setColorRes(iconDrawable, 2131100493);
            IconStyles.setSizeRes(iconDrawable, 2131165394);
            iconDrawable.invalidationEnabled = true;
            iconDrawable.invalidateSelf();
            iconDrawable.invalidateSelf();
            iconicsImageView.setBackground(iconDrawable);
            hasHeader = true;
        }
        Uri uri = this.imageUri;
        if (uri != null) {
            // The image reuses the icon slot, so an image also makes the icon view visible.
            hasHeader = true;
            ((IconicsImageView) headerView.findViewById(R.id.dialog_icon)).setVisibility(0);
            ((ShapeableImageView) headerView.findViewById(R.id.dialog_image)).setVisibility(0);
            Context context = requireContext();
            // Lazily create the shared image loader
            if (ImageLoader.instance == null) {
                ImageLoader.instance = new ImageLoader(context);
            }
            ImageLoader loader = ImageLoader.instance;
            NullChecks.checkExpression(loader, "create(...)");
            ImageView imageView = (ImageView) headerView.findViewById(R.id.dialog_image);
            ImageLoadRequest request = new ImageLoadRequest(uri, imageView);
            // Throws unless this runs on the main thread, which onCreateDialog normally does.
            Checks.checkMainThread("ImageManager.loadImage() must be called in the main thread");
            new com.google.android.gms.common.images.a_2(loader, request).run();
        }
        DialogBuilder dialogBuilder = new DialogBuilder(requireContext());
        AlertParams params = (AlertParams) dialogBuilder.params;
        params.view = contentView;
        if (hasHeader) {
            params.customTitleView = headerView;
        } else {
            params.customTitleView = null;
        }
        // Runs after content and title are set, so a subclass can still override either one.
        configureDialog(dialogBuilder);
        return dialogBuilder.create();
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        this.stopped = true;
        super.onSaveInstanceState(bundle);
    }

    @Override
    public final void onViewStateRestored(Bundle bundle) {
        this.stopped = false;
        super.onViewStateRestored(bundle);
    }
}
