/*
 * Binds stage list rows held in the base adapter's items, each a StageItemData whose viewType
 * picks the row kind. onCreateViewHolder and onBindViewHolder must agree on that type, because
 * binding casts header rows back to the view that creation made. For header rows, binding then
 * draws the fold icon and colors the title and three subtitles from the item's accent color and
 * its sub items' completion.
 */
package app.theme;

import android.content.Context;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.settings.TtsIcon;
import app.ui.BaseListAdapter;
import app.ui.BindingLinearLayout;
import app.ui.BindingViewHolder;
import app.ui.binding.StageItemBinding;

import com.mikepenz.iconics.IconicsDrawable;
import com.mikepenz.iconics.utils.IconicsDrawableExtensionsKt;
import com.mikepenz.iconics.view.IconicsImageView;
import com.velnetra.ttsid.stage.StageItemViewModel;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import com.velnetra.ttsid.R;


/**
 * Two row kinds: view type 0 is a header built on StageHeaderView, and every other type uses
 * a plain binding layout.
 */
public final class StageAdapter extends BaseListAdapter {
  @Override
  public final int getItemViewType(int position) {
    // The entry at each position is cast to StageItemData, so every entry in items must be one.
    return ((StageItemData) items.get(position)).viewType;
  }

  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    BindingViewHolder bindingHolder = (BindingViewHolder) holder;
    Intrinsics.checkNotNullParameter(bindingHolder, "holder");
    BindingLinearLayout bindingLayout = bindingHolder.bindingView;

    // Every row gets its item as binding variable 3. executePendingBindings applies it now rather
    // than on the next frame, so the header code below reads back a current binding.data.
    bindingLayout.getBinding().setVariable(3, items.get(position));
    bindingLayout.getBinding().executePendingBindings();

    if (((StageItemData) items.get(position)).viewType == 0) {
      StageHeaderView headerView = (StageHeaderView) bindingLayout;
      StageItemBinding binding = (StageItemBinding) headerView.getBinding();
      StageItemData item = binding.data;

      // A header whose binding has no data returns here and keeps whatever icon and colors it had
      // before.
      if (item == null) {
        return;
      }

      // Folded rows show tts_append and open rows show tts_minus.
      TtsIcon iconType = item.folded ? TtsIcon.tts_append : TtsIcon.tts_minus;
      IconicsImageView iconView = binding.icon;

      Context context = headerView.getContext();
      Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");

      IconicsDrawable iconDrawable = new IconicsDrawable(context, iconType);
      // Invalidation is switched off while color and size are applied, so they land without
      // redraws in between. It is then switched back on and invalidated to show the finished icon.
      iconDrawable.invalidationEnabled = false;
      iconDrawable.invalidateSelf();

      int accentColor = item.accentColor;

      IconicsDrawableExtensionsKt.setColorInt(iconDrawable, accentColor);
      IconicsDrawableExtensionsKt.setSizeRes(iconDrawable, R.dimen.stage_fold_icon_size);

      iconDrawable.invalidationEnabled = true;
      iconDrawable.invalidateSelf();

      iconDrawable.invalidateSelf();

      iconView.setImageDrawable(iconDrawable);

      int defaultColor = ContextCompat.getColor(headerView.getContext(), R.color.stage_pack_text);
      int activeColor = ContextCompat.getColor(headerView.getContext(), R.color.stage_pack_complete);

      // Title and icon share the item's accent color. The subtitles use the two color resources
      // instead.
      binding.titleView.setTextColor(accentColor);

      // Only the first three sub items are read, so a header item needs at least three or get
      // throws.
      ArrayList subItems = item.subItems;

      // Completed sub items are drawn in the active color
      binding.subtitleView0.setTextColor(
          ((StageItemViewModel.StageSubItem) subItems.get(0)).isComplete().get()
              ? activeColor
              : defaultColor);
      binding.subtitleView1.setTextColor(
          ((StageItemViewModel.StageSubItem) subItems.get(1)).isComplete().get()
              ? activeColor
              : defaultColor);
      binding.subtitleView2.setTextColor(
          ((StageItemViewModel.StageSubItem) subItems.get(2)).isComplete().get()
              ? activeColor
              : defaultColor);
    }
  }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    Intrinsics.checkNotNullParameter(parent, "parent");

    BindingViewHolder viewHolder;

    // Type 0 must create a StageHeaderView, because onBindViewHolder casts header rows to
    // it.
    if (viewType == 0) {
      Context context = parent.getContext();
      Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");

      viewHolder = new BindingViewHolder(new StageHeaderView(context, R.layout.item_stage));
    } else {
      Context context = parent.getContext();
      Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");

      // Every non-zero type, whatever its value, gets the spacer layout item_stage_space.
      viewHolder = new BindingViewHolder(new BindingLinearLayout(context, R.layout.item_stage_space));
    }

    return viewHolder;
  }
}
