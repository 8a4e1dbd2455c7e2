/*
 * Fragment that shows the stage items of the selected pack in a grid backed by ItemAdapter. When
 * setMenuVisibility makes it visible, it colors the title and progress bar from the stage id's
 * prefix and launches a StageListLoader in the view model's scope to fill the adapter. Hiding it
 * clears the list. A click either shows a warning bar, asks for a retry, or hands the item and the
 * unfinished items after it to the view model before scrolling the activity. The snackbar field
 * links onItemClick to onPause.
 */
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
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.GridLayoutManager;

import com.velnetra.ttsid.R;
import com.velnetra.ttsid.main.MainActivity;

import java.util.ArrayList;

import com.google.android.material.snackbar.Snackbar;


import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import androidx.core.view.WindowInsetsControllerCompat;

import app.settings2.MessageDialogFragment;

import app.tts.util.GameUtils;

import app.ui.BaseBindingFragment;
import app.ui.binding.ProgressScreenBinding;

import callbacks.RetryConfirmCallback;

import kotlin.collections.CollectionsKt;

import app.dialogs.DialogFactory;

import listeners.InfoDialogCallback;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;


public final class TtsFragment extends BaseBindingFragment<ProgressScreenBinding> {
    /**
     * The single adapter instance is shared with ItemSpanLookup, which reads items by position,
     * and with each StageListLoader.
     */
    public final ItemAdapter adapter = new ItemAdapter();
    /**
     * Holds the last warning bar shown by onItemClick so it can be dismissed later.
     */
    public Snackbar snackbar;
    /**
     * Handed to a restored INFO dialog in onViewStateRestored, so a dialog that survived
     * recreation reports to this fragment instance.
     */
    public final InfoDialogCallback infoListener = new InfoDialogCallback(this, 15);

    @Override
    public final void onDestroyView() {
        // The adapter is a field that outlives the view, so it is released each time the view is
        // destroyed.
        adapter.release();
        super.onDestroyView();
    }

    @Override
    public final void onPause() {
        // A bar still on screen is dismissed so it does not stay over another page while paused.
        final var bar = snackbar;
        if (bar != null) {
            bar.dismiss();
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        final var activity = getActivity();
        // Light status bar appearance is the inverse of the enable_edge_to_edge resource. A true
        // resource value turns it off.
        final var lightStatusBars = !getResources().getBoolean(R.bool.enable_edge_to_edge);
        if (activity != null) {
            final var window = activity.getWindow();
            if (window != null) {
                final var decorView = window.getDecorView();
                new WindowInsetsControllerCompat(window, decorView).setAppearanceLightStatusBars(lightStatusBars);
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // No super call: BaseBindingFragment's onViewCreated would run initViews() a second time.
        Intrinsics.checkNotNullParameter(view, "view");
        // The grid gets its layout manager and adapter before the binding receives its fragment
        // and view state.
        initViews();
        getBinding().setFragment(this);
        getBinding().setViewState(getViewModel());
    }

    @Override
    public final void onViewStateRestored(Bundle bundle) {
        super.onViewStateRestored(bundle);
        final var activity = requireActivity();
        final var infoCallback = infoListener;
        Intrinsics.checkNotNullParameter(infoCallback, "listener");
        // The dialog is found by its "INFO" tag. If none exists there is nothing to reattach.
        final var messageDialogFragment = (MessageDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("INFO");
        if (messageDialogFragment != null) {
            messageDialogFragment.callback = infoCallback;
        }
    }

    @Override
    public final void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
        // This can be called before the fragment is attached. Resources, the view model and the
        // binding used below need it added, so the call returns early.
        if (!isAdded()) {
            return;
        }
        final var adapter = this.adapter;
        if (menuVisible) {
            final var activityRef = getViewModel().activity;
            if (activityRef != null) {
                ((MainActivity) activityRef).updateAdBanner(true, false);
            }
            final var viewModel = getViewModel();
            Intrinsics.checkNotNullParameter(adapter, "adapter");
            // The stage list is only rebuilt when a stage id is selected and the activity
            // reference exists.
            final var stageId = viewModel.selectedStageId;
            if (stageId != null) {
                final var activityRef2 = viewModel.activity;
                if (activityRef2 != null) {
                    MainActivity mainActivity = (MainActivity) activityRef2;
                    viewModel.titleText.set(viewModel.selectedStageTitle);
                    // The prefix decides the accent color. One starting with "e" gives
                    // download_success, "m" gives download_pending, "h" gives download_fail, and
                    // anything else gives text_dark.
                    final var stagePrefix = GameUtils.extractStagePrefix(stageId);
                    Integer color = null;
                    if (stagePrefix != null) {
                        if (stagePrefix.startsWith("e")) {
                            color = Integer.valueOf(ContextCompat.getColor(mainActivity, R.color.download_success));
                        } else {
                            if (stagePrefix.startsWith("m")) {
                                color = Integer.valueOf(ContextCompat.getColor(mainActivity, R.color.download_pending));
                            } else {
                                color = stagePrefix.startsWith("h") ? Integer.valueOf(ContextCompat.getColor(mainActivity, R.color.download_fail)) : Integer.valueOf(ContextCompat.getColor(mainActivity, R.color.text_dark));
                            }
                        }
                    }
                    // accentColor holds a color int here. It becomes 0 when the name has no stage
                    // prefix.
                    viewModel.accentColor = color != null ? color.intValue() : 0;
                    // Runs in the view model's scope, so the load is tied to the view model's
                    // lifetime. The loader receives the same adapter instance the grid shows.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> new StageListLoader(viewModel, adapter, stageId, mainActivity, this).load(c));
                }
            }
            // This runs even without a player name, in which case the bar keeps whatever color
            // accentColor already held.
            final var binding = getBinding();
            final var accentColor = getViewModel().accentColor;
            // The bar is filled with the accent color, and its track uses the same color at alpha
            // 50.
            final var roundedProgressBar = binding.progressBar;
            roundedProgressBar.setProgressDrawableColor(accentColor);
            roundedProgressBar.setBackgroundDrawableColor(ColorUtils.setAlphaComponent(getViewModel().accentColor, 50));
        } else {
            // When hidden, the list is cleared once a pack is selected: showing builds it anew.
            if (getViewModel().selectedStageId != null) {
                adapter.clearItems();
            }
        }
    }

    @Override
    public final void onReady() {
        // Clears the title, subtitle and progress shown by the binding.
        final var viewModel = getViewModel();
        viewModel.titleText.set("");
        viewModel.subtitleText.set("");
        viewModel.progressPercent.set(Double.valueOf(0.0));
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_number;
    }

    @Override
    public final void initViews() {
        // The same span count goes to the layout manager and the lookup. Full-width items then
        // fill a row exactly; with a count of 3, active and checked cards sit three per row and
        // other rows take all 3 spans.
        final var spanCount = getResources().getInteger(R.integer.tts_span_count);
        final var gridLayoutManager = new GridLayoutManager(getContext(), spanCount);
        final var itemSpanLookup = new ItemSpanLookup(this, spanCount);
        gridLayoutManager.setSpanSizeLookup(itemSpanLookup);
        getBinding().itemList.setLayoutManager(gridLayoutManager);
        getBinding().itemList.setAdapter(adapter);
    }

    public final void onItemClick(View view, ItemViewModel itemViewModel) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(itemViewModel, "itemViewModel");
        // The main screen refresh runs before the branch, for every click.
        getViewModel().refreshMainScreen();
        // Locked items show a warning bar. Open ones either ask for a retry or open the
        // stage directly.
        if (itemViewModel.locked.get()) {
            final var rootLayout = getBinding().rootLayout;
            final var message = getString(R.string.tts_locked);
            // The nearest CoordinatorLayout wins, and the content FrameLayout stops the walk. Any
            // other FrameLayout is kept as a fallback while the walk goes on, so the outermost
            // such frame is used if neither is found.
            View current = rootLayout;
            ViewGroup viewGroup = null;
            // Walk up to a CoordinatorLayout or the content frame to host the bar
            while (true) {
                if (current instanceof CoordinatorLayout) {
                    viewGroup = (ViewGroup) current;
                    break;
                }
                if (current instanceof FrameLayout) {
                    if (current.getId() == android.R.id.content) {
                        viewGroup = (ViewGroup) current;
                        break;
                    }
                    viewGroup = (ViewGroup) current;
                }
                if (current != null) {
                    final var parent = current.getParent();
                    current = parent instanceof View ? (View) parent : null;
                } else {
                    current = null;
                }
                if (current == null) {
                    break;
                }
            }
            // Reached only when no CoordinatorLayout or FrameLayout exists anywhere up the parent
            // chain.
            if (viewGroup == null) {
                throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
            }
            final var context = viewGroup.getContext();
            final var bar = Snackbar.make(context, viewGroup, message, Snackbar.LENGTH_LONG);
            final var tint = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.warning_color));
            final var barView = bar.getView();
            barView.setBackgroundTintList(tint);
            final var emptyView = getBinding().emptyView;
            // Anchoring to emptyView places the bar above that view instead of at the bottom edge.
            bar.setAnchorView(emptyView);
            bar.show();
            // Kept so onPause can dismiss it.
            snackbar = bar;
        } else {
            // Status 2 is set by setProgress once progress reaches 100, so finished items ask
            // before reopening.
            if (itemViewModel.status == 2) {
                final var dialog = DialogFactory.createMessageDialog(0, null, R.string.settings_tts);
                dialog.message = getString(R.string.dialog_tts, itemViewModel.label.get());
                dialog.negativeTextResId = R.string.btn_no_thanks;
                dialog.positiveTextResId = R.string.btn_yes;
                // The callback gets the dialog, this fragment and the item, so the answer can act
                // on this specific item.
                dialog.callback = new RetryConfirmCallback(5, dialog, this, itemViewModel);
                dialog.show(getActivity(), "confirm-retry");
            } else {
                openStage(itemViewModel);
            }
        }
    }

    public final void openStage(ItemViewModel itemViewModel) {
        // Gathers the texts of items after the selected one that have text and progress below 100.
        // For items A at 50, B at 100 and C at 0, selecting A yields [C]. An item not in the list
        // gives index -1, so every unfinished item with text is included.
        final var followingStages = new ArrayList();
        final var adapter = this.adapter;
        final var selectedIndex = adapter.items.indexOf(itemViewModel);
        var index = 0;
        // Collect the unfinished items that follow the selected one
        for (var element : adapter.items) {
            final var nextIndex = index + 1;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            final var item = (ItemViewModel) element;
            final var itemText = item.text;
            if (itemText != null && index > selectedIndex) {
                if (item.progress.get() < 100) {
                    followingStages.add(itemText);
                }
            }
            index = nextIndex;
        }
        final var viewModel = getViewModel();
        final var selectedText = itemViewModel.text;
        // When the view model is already solved, nothing is stored and no scroll happens.
        // Otherwise the selected text becomes gameId, and the following unfinished stages go into
        // a new list.
        if (!viewModel.solved) {
            viewModel.gameId = selectedText;
            final var stageList = new ArrayList();
            stageList.addAll(followingStages);
            viewModel.stages = stageList;
            final var activityRef = viewModel.activity;
            if (activityRef != null) {
                ((MainActivity) activityRef).scrollToPage(2);
            }
        }
    }
}
