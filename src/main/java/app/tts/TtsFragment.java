package app.tts;

import app.crossword.StageListLoader;

import android.content.res.ColorStateList;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.a0_2;
import androidx.recyclerview.widget.GridLayoutManager;

import com.applovin.impl.adview.r_2;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.velnetra.ttsid.R;
import com.velnetra.ttsid.main.MainActivity;

import java.util.ArrayList;

import barqueue.BarManager;

import bottombar.AnchorListener;
import bottombar.BarRecord;
import bottombar.BottomBar;

import tasks.Launcher;

import viewcompat.SystemBarsController;
import viewcompat.ViewState;

import app.settings2.MessageDialogFragment;

import app.tts.util.GameUtils;

import app.ui.BaseBindingFragment;
import app.ui.binding.ProgressScreenBinding;

import callbacks.ActionCallback;

import collections.CollectionUtils;
import collections.ThrowHelper;

import colors.ColorAlpha;

import compat.ResourceColors;

import dialogs.DialogFactory;

import listeners.LicenseMenuHolder;

import checks.NullChecks;

/**
 * Screen listing TTS stages in a grid, with progress, a warning bar and a retry dialog.
 */
public final class TtsFragment extends BaseBindingFragment<ProgressScreenBinding> {
    public final ItemAdapter adapter = new ItemAdapter();
    /**
     * Holds the last warning bar shown by h0 so it can be dismissed later.
     */
    public BottomBar snackbar;
    public final LicenseMenuHolder infoListener = new LicenseMenuHolder(this, 15);

    @Override
    public final void E() {
        adapter.release();
        F = true;
    }

    @Override
    public final void I() {
        final var bar = snackbar;
        if (bar != null) {
            bar.dispatchDismiss(3);
        }
        F = true;
    }

    @Override
    public final void J() {
        F = true;
        final var activity = l();
        // Light system-bar appearance is requested exactly when edge-to-edge is disabled in
        // resources.
        final var windowInsets = !q().getBoolean(R.bool.enable_edge_to_edge);
        if (activity != null) {
            final var window = activity.getWindow();
            // The window can be null when the fragment has no attached activity window.
            if (window != null) {
                final var decorView = window.getDecorView();
                new SystemBarsController(window, decorView).setLightAppearance(windowInsets);
            }
        }
    }

    @Override
    public final void N(View view) {
        NullChecks.checkParameter(view, "view");
        initViews();
        ((ProgressScreenBinding) getBinding()).setProgressState(this);
        ((ProgressScreenBinding) getBinding()).setViewState(getViewModel());
    }

    @Override
    public final void O(Bundle bundle) {
        F = true;
        final var activity = Q();
        final var licenseMenuListener = infoListener;
        NullChecks.checkParameter(licenseMenuListener, "listener");
        // A dialog tagged INFO may already be showing. Its callback is pointed at this fragment's
        // listener again.
        final var messageDialogFragment = (MessageDialogFragment) activity.v().D("INFO");
        if (messageDialogFragment != null) {
            messageDialogFragment.callback = licenseMenuListener;
        }
    }

    @Override
    public final void V(boolean z) {
        super.V(z);
        if (!w()) {
            return;
        }
        final var adapter = this.adapter;
        if (z) {
            final var activityRef = getViewModel().activity;
            if (activityRef != null) {
                ((MainActivity) activityRef).updateAdBanner(true, false);
            }
            final var viewModel = getViewModel();
            NullChecks.checkParameter(adapter, "adapter");
            final var playerName = viewModel.playerName;
            if (playerName != null) {
                final var activityRef2 = viewModel.activity;
                if (activityRef2 != null) {
                    MainActivity mainActivity = (MainActivity) activityRef2;
                    viewModel.titleText.set(viewModel.playerId);
                    // The stage prefix picks the progress color: "e" gives success, "m" gives
                    // pending, "h" gives fail, and anything else gives text_dark.
                    final var extractStagePrefix = GameUtils.extractStagePrefix(playerName);
                    Integer valueOf = null;
                    if (extractStagePrefix != null) {
                        if (extractStagePrefix.startsWith("e")) {
                            valueOf = Integer.valueOf(ResourceColors.get(mainActivity, R.color.download_success));
                        } else {
                            if (extractStagePrefix.startsWith("m")) {
                                valueOf = Integer.valueOf(ResourceColors.get(mainActivity, R.color.download_pending));
                            } else {
                                valueOf = extractStagePrefix.startsWith("h") ? Integer.valueOf(ResourceColors.get(mainActivity, R.color.download_fail)) : Integer.valueOf(ResourceColors.get(mainActivity, R.color.text_dark));
                            }
                        }
                    }
                    // gridColumns holds a color int here. It becomes 0 when the name has no stage
                    // prefix.
                    viewModel.gridColumns = valueOf != null ? valueOf.intValue() : 0;
                    Launcher.launch(a0_2.i(viewModel), null, null, new StageListLoader(viewModel, adapter, playerName, mainActivity, this, null), 3);
                }
            }
            // This runs even without a player name, in which case the bar keeps whatever color
            // gridColumns already held.
            final var binding = (ProgressScreenBinding) getBinding();
            final var accentColor = getViewModel().gridColumns;
            final var roundedProgressBar = binding.progressBar;
            roundedProgressBar.setProgressDrawableColor(accentColor);
            // The bar background is the same color at alpha 50.
            roundedProgressBar.setBackgroundDrawableColor(ColorAlpha.withAlpha(getViewModel().gridColumns, 50));
        } else {
            // When hidden, the list is cleared only if no player name is set.
            if (getViewModel().playerName == null) {
                adapter.clearItems();
            }
        }
    }

    @Override
    public final void onReady() {
        final var viewModel = getViewModel();
        viewModel.titleText.set("");
        viewModel.subtitleText.set("");
        // Resets the header texts and the progress to empty and 0.
        viewModel.progressPercent.set(Double.valueOf(0.0));
    }

    @Override
    public final int getLayoutId() {
        return R.layout.main_screen_list;
    }

    @Override
    public final void initViews() {
        // The same span count goes to the grid and to the span lookup, so a full-width item covers
        // exactly one row.
        final var integer = q().getInteger(R.integer.tts_span_count);
        n();
        final var gridLayoutManager = new GridLayoutManager(integer);
        final var itemSpanLookup = new ItemSpanLookup(this, integer);
        gridLayoutManager.K = itemSpanLookup;
        ((ProgressScreenBinding) getBinding()).itemList.setLayoutManager(gridLayoutManager);
        ((ProgressScreenBinding) getBinding()).itemList.setAdapter(adapter);
    }

    public final void h0(View view, ItemViewModel itemViewModel) {
        NullChecks.checkParameter(view, "view");
        NullChecks.checkParameter(itemViewModel, "itemViewModel");
        getViewModel().refreshMainScreen();
        // Expanded items show a warning bar. Collapsed ones either ask for a retry or open the
        // stage directly.
        if (itemViewModel.expanded.value) {
            final var rootLayout = ((ProgressScreenBinding) getBinding()).rootLayout;
            final var message = r(2131952076);
            final var attrs = BottomBar.ATTRS;
            View view2 = rootLayout;
            ViewGroup viewGroup = null;
            // Walk up to a CoordinatorLayout or the content frame to host the bar
            while (true) {
                if (view2 instanceof CoordinatorLayout) {
                    viewGroup = (ViewGroup) view2;
                    break;
                }
                if (view2 instanceof FrameLayout) {
                    if (view2.getId() == android.R.id.content) {
                        viewGroup = (ViewGroup) view2;
                        break;
                    }
                    // A FrameLayout that is not the content frame is kept as a fallback while the
                    // walk continues upward.
                    viewGroup = (ViewGroup) view2;
                }
                if (view2 != null) {
                    final var parent = view2.getParent();
                    view2 = parent instanceof View ? (View) parent : null;
                } else {
                    view2 = null;
                }
                if (view2 == null) {
                    break;
                }
            }
            if (viewGroup == null) {
                throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
            }
            final var context = viewGroup.getContext();
            final var from = LayoutInflater.from(context);
            final var obtainStyledAttributes = context.obtainStyledAttributes(BottomBar.ATTRS);
            // Both theme attributes must resolve for the custom snackbar layout to be used. The
            // default of -1 marks an attribute as missing.
            final var resourceId = obtainStyledAttributes.getResourceId(0, -1);
            final var resourceId1 = obtainStyledAttributes.getResourceId(1, -1);
            obtainStyledAttributes.recycle();
            final var contentLayout = (SnackbarContentLayout) from.inflate(resourceId != -1 && resourceId1 != -1 ? R.layout.layout_snackbar_include : R.layout.mtrl_layout_snackbar_include, viewGroup, false);
            final var bar = new BottomBar(context, viewGroup, contentLayout, contentLayout);
            final var messageView = ((SnackbarContentLayout) bar.view.getChildAt(0)).getMessageView();
            messageView.setText(message);
            bar.duration = 0;
            final var valueOf = ColorStateList.valueOf(ResourceColors.get(R(), R.color.warning_color));
            final var baseTransientBottomBar = bar.view;
            baseTransientBottomBar.setBackgroundTintList(valueOf);
            final var emptyView = ((ProgressScreenBinding) getBinding()).emptyView;
            // Any earlier anchor is detached first, so only one set of listeners stays on a view.
            final var oldAnchor = bar.anchor;
            if (oldAnchor != null) {
                oldAnchor.detach();
            }
            final AnchorListener anchor;
            if (emptyView == null) {
                anchor = null;
            } else {
                anchor = new AnchorListener(bar, emptyView);
                final var viewMap = ViewState.viewMap;
                // The layout listener is added right away only for an attached view. The
                // attach-state listener is registered in either case.
                if (emptyView.isAttachedToWindow()) {
                    emptyView.getViewTreeObserver().addOnGlobalLayoutListener(anchor);
                }
                emptyView.addOnAttachStateChangeListener(anchor);
            }
            bar.anchor = anchor;
            final var manager = BarManager.getInstance();
            var displayDuration = bar.duration;
            if (displayDuration == -2) {
                displayDuration = -2;
            } else if (Build.VERSION.SDK_INT >= 29) {
                displayDuration = r_2.b(bar.accessibilityManager);
            }
            final var callback = bar.managerCallback;
            final var lock = manager.lock;
            // The current and next records are read and replaced only while holding the manager
            // lock.
            synchronized (lock) {
                // If this bar is already current, only its duration changes and its timeout is
                // rescheduled.
                if (manager.isCurrent(callback)) {
                    final var nextBaseReference = (BarRecord) manager.current;
                    nextBaseReference.duration = displayDuration;
                    ((Handler) manager.handler).removeCallbacksAndMessages(nextBaseReference);
                    manager.scheduleTimeout((BarRecord) manager.current);
                } else {
                    final var nextBaseReference2 = (BarRecord) manager.next;
                    // The queued record is reused when it belongs to this same callback. Otherwise
                    // it is replaced.
                    if (nextBaseReference2 == null || callback == null || nextBaseReference2.callback.get() != callback) {
                        manager.next = new BarRecord(displayDuration, callback);
                    } else {
                        ((BarRecord) manager.next).duration = displayDuration;
                    }
                    final var nextBaseReference3 = (BarRecord) manager.current;
                    // The next bar is shown at once when nothing is current or the current one
                    // cannot be cancelled.
                    if (nextBaseReference3 == null || !manager.cancel(nextBaseReference3, 4)) {
                        manager.current = null;
                        manager.showNext();
                    }
                }
            }
            snackbar = bar;
        } else {
            // Finished items (status 2) ask for confirmation before replaying. All other items
            // open directly.
            if (itemViewModel.status == 2) {
                final var dialog = DialogFactory.newMessageDialog(0, null, R.string.settings_tts);
                dialog.message = s(R.string.dialog_tts, itemViewModel.label.value);
                dialog.negativeTextResId = R.string.btn_no_thanks;
                dialog.positiveTextResId = R.string.btn_yes;
                dialog.callback = new ActionCallback(5, dialog, this, itemViewModel);
                dialog.show(l(), "confirm-retry");
            } else {
                i0(itemViewModel);
            }
        }
    }

    /**
     * Opens the chosen stage and queues the unfinished stages listed after it.
     */
    public final void i0(ItemViewModel itemViewModel) {
        final var arrayList = new ArrayList();
        final var adapter = this.adapter;
        // If the item is not in the list this is -1, so every item with text is considered.
        final var selectedIndex = adapter.items.indexOf(itemViewModel);
        var index = 0;
        // Collect the unfinished items that follow the selected one
        for (var element : adapter.items) {
            final var nextIndex = index + 1;
            // The index goes negative only after int overflow.
            if (index < 0) {
                ThrowHelper.throwIndexOverflow();
                throw null;
            }
            final var item = (ItemViewModel) element;
            final var itemText = item.text;
            if (itemText != null && index > selectedIndex) {
                // Items at 100 progress are finished, matching status 2, so they are skipped.
                if (item.progress.value < 100) {
                    arrayList.add(itemText);
                }
            }
            index = nextIndex;
        }
        final var viewModel = getViewModel();
        final var selectedText = itemViewModel.text;
        // Nothing is stored or navigated while the view model is solved.
        if (!viewModel.solved) {
            viewModel.gameId = selectedText;
            final var stageList = new ArrayList();
            CollectionUtils.addAllTo(arrayList, stageList);
            viewModel.stages = stageList;
            final var activityRef = viewModel.activity;
            if (activityRef != null) {
                ((MainActivity) activityRef).scrollToPage(2);
            }
        }
    }
}
