/*
 * Turns a list of ItemViewModel objects into grid rows. Each item's status is used directly as its
 * view type, and one bound layout is created per type. Type 0 is a header, 1 an in-progress card,
 * 2 a completed card, and any other value a spacer. On bind, the item is placed in binding
 * variable 3 and pending bindings run. Active and checked cards are then restyled by hand with
 * colors, a progress bar and an icon drawable. Checked cards read the accentColor field on every
 * bind, so a change to it only shows on cards bound afterwards.
 */
package app.tts;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.mackhartley.roundedprogressbar.RoundedProgressBar;
import com.velnetra.ttsid.R;

import app.settings.TtsIcon;

import app.tts.util.GameUtils;

import app.ui.BaseListAdapter;
import app.ui.BindingLinearLayout;
import app.ui.BindingViewHolder;
import app.ui.binding.BaseConstraintCardBinding;
import app.ui.binding.BaseRoundedCardBinding;

import com.mikepenz.iconics.utils.IconicsDrawableExtensionsKt;

import com.mikepenz.iconics.IconicsDrawable;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;

public final class ItemAdapter extends BaseListAdapter {
    /**
     * Color int for the background and icon of checked cards. It defaults to 0, so
     * setAlphaComponent(0, 50) gives a translucent black card rather than no tint.
     */
    public int accentColor = 0;

    @Override
    public int getItemViewType(int position) {
        // Status doubles as the view type. ItemViewModel starts at 3, which falls to the spacer
        // default. setProgress then moves it to 1, or to 2 once progress reaches 100: progress 100
        // gives status 2 and a checked card.
        final var item = (ItemViewModel) items.get(position);
        return item.status;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final var viewHolder = (BindingViewHolder) holder;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        final var layout = viewHolder.bindingView;
        layout.getBinding().setVariable(3, items.get(position));
        // Bindings run now so the bound views are current before the manual styling below
        // overrides colors and the icon.
        layout.getBinding().executePendingBindings();
        if (layout instanceof ActiveItemView) {
            final var itemView = (ActiveItemView) layout;
            final var item = ((BaseRoundedCardBinding) itemView.getBinding()).item;
            // A binding with no item keeps its layout styling untouched.
            if (item != null) {
                final var color = ContextCompat.getColor(itemView.getContext(), R.color.button_50);
                // Alpha 50 of 255 is used for the stroke and icon, and alpha 10 for the root
                // background, all from the same base color.
                final var fadedColor = ColorUtils.setAlphaComponent(color, 50);
                ((BaseRoundedCardBinding) itemView.getBinding()).rootLayout.setBackgroundColor(ColorUtils.setAlphaComponent(color, 10));
                final var progressBar = ((BaseRoundedCardBinding) itemView.getBinding()).progressBar;
                Intrinsics.checkNotNull(progressBar);
                final var progress = item.progress.get();
                // The percentage comes straight from the item's ObservableInt, with the animation
                // flag set. Active items have status 1, so their value is below 100.
                progressBar.setProgressPercentage(progress, true);
                // A locked card gets the alpha-50 stroke; otherwise the stroke uses the full
                // color.
                if (item.locked.get()) {
                    ((BaseRoundedCardBinding) itemView.getBinding()).cardView.setStrokeColor(fadedColor);
                } else {
                    ((BaseRoundedCardBinding) itemView.getBinding()).cardView.setStrokeColor(color);
                }
                final var imageView = ((BaseRoundedCardBinding) itemView.getBinding()).iconView;
                final var context = itemView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                // The lock icon is set on every active card, locked or not, always tinted with the
                // faded color.
                final var icon = TtsIcon.tts_lock;
                final var drawable = new IconicsDrawable(context, icon);
                // Batch the styling changes, then redraw once
                drawable.invalidationEnabled = false;
                drawable.invalidateSelf();
                IconicsDrawableExtensionsKt.setColorInt(drawable, fadedColor);
                IconicsDrawableExtensionsKt.setSizeRes(drawable, R.dimen.menu_icon_scale);
                drawable.invalidationEnabled = true;
                drawable.invalidateSelf();
                drawable.invalidateSelf();
                imageView.setImageDrawable(drawable);
            }
        } else if (layout instanceof CheckedItemView) {
            final var itemView = (CheckedItemView) layout;
            // Checked cards take no values from the item. Their look depends only on accentColor
            // and the button_50 resource.
            final var color = accentColor;
            ((BaseConstraintCardBinding) itemView.getBinding()).rootLayout.setBackgroundColor(ColorUtils.setAlphaComponent(ContextCompat.getColor(itemView.getContext(), R.color.button_50), 10));
            ((BaseConstraintCardBinding) itemView.getBinding()).cardView.setCardBackgroundColor(ColorUtils.setAlphaComponent(color, 50));
            final var imageView = ((BaseConstraintCardBinding) itemView.getBinding()).imageView;
            final var context = itemView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            final var icon = TtsIcon.tts_check_decagram;
            final var drawable = new IconicsDrawable(context, icon);
            drawable.invalidationEnabled = false;
            drawable.invalidateSelf();
            // The tint goes through withAlphaPercent, not ColorUtils.setAlphaComponent as used for the
            // card above.
            IconicsDrawableExtensionsKt.setColorInt(drawable, GameUtils.withAlphaPercent(color, 50));
            drawable.invalidationEnabled = true;
            drawable.invalidateSelf();
            drawable.invalidateSelf();
            imageView.setImageDrawable(drawable);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each view type maps to one layout resource. The default branch also covers status 3 and
        // any unexpected value, so every position gets a holder.
        final RecyclerView.ViewHolder viewHolder;
        Intrinsics.checkNotNullParameter(parent, "parent");
        switch (viewType) {
            case 0: {
                final var context = parent.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                final var layout = new HeaderItemView(context, R.layout.item_number_tittle);
                viewHolder = new BindingViewHolder(layout);
                break;
            }
            case 1: {
                final var context = parent.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                final var layout = new ActiveItemView(context, R.layout.item_number);
                viewHolder = new BindingViewHolder(layout);
                break;
            }
            case 2: {
                final var context = parent.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                final var layout = new CheckedItemView(context, R.layout.item_number_complete);
                viewHolder = new BindingViewHolder(layout);
                break;
            }
            default: {
                final var context = parent.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                final var layout = new BindingLinearLayout(context, R.layout.item_stage_space);
                viewHolder = new BindingViewHolder(layout);
                break;
            }
        }
        return viewHolder;
    }
}
