/*
 * Shows the stage list page: a header with a greeting and player name above a RecyclerView filled
 * by StageAdapter through the shared GameViewModel. The title text doubles as the sign-in state,
 * because updateGreeting compares it with stage_title_signed_in to choose between the player name
 * and a placeholder. initViews, onUserVisibilityChanged and onFirstLoad set the title before
 * calling updateGreeting. Dialogs are shown by tag through the activity's FragmentManager, and
 * onViewStateRestored finds them again by the same tags to re-attach this fragment's listeners.
 * The account dialog is also cached in accountDialog and is created lazily by showAccountDialog.
 */
package app.theme;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;

import androidx.recyclerview.widget.GridLayoutManager;

import app.crossword.ActivityRef;
import app.crossword.GameViewModel;
import app.settings2.AccountDialog;
import app.settings2.MessageDialogFragment;
import app.settings2.SettingsFragment;
import app.settings2.TagSelectionDialog;
import app.settings2.ThemeFragment;
import app.ui.BaseBindingFragment;
import app.ui.BaseDialogFragment;
import app.ui.binding.StageListBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.velnetra.ttsid.main.MainActivity;
import com.velnetra.ttsid.stage.StageItemViewModel;

import java.util.Calendar;

import androidx.fragment.app.FragmentActivity;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Fragment;

import androidx.core.view.WindowInsetsControllerCompat;
import kotlin.jvm.internal.Intrinsics;
import com.velnetra.ttsid.R;

public final class StageListFragment extends BaseBindingFragment<StageListBinding> {
  public final StageAdapter stageAdapter = new StageAdapter();
  /**
   * Listener instances live as long as the fragment. The ones re-attached in onViewStateRestored
   * are therefore the same objects that showSettingsDialog and showAccountDialog pass to new
   * dialogs.
   */
  public final ThemeChangeListener settingsListener = new ThemeChangeListener(this);
  public final LoginDialogListener loginListener = new LoginDialogListener(this);
  public final ThemeChangeListener accountListener = new ThemeChangeListener(this);
  public final LoginDialogListener clearDataListener = new LoginDialogListener(this);
  public final ThemeChangeListener themeListener = new ThemeChangeListener(this);
  /**
   * Cached account dialog. It is filled from the FragmentManager on restore, created by
   * showAccountDialog, and set to null when the menu is hidden.
   */
  public AccountDialog accountDialog;

  @Override
  public final void onDestroyView() {
    // The adapter is released before super.onDestroyView() runs.
    stageAdapter.release();
    super.onDestroyView();
  }

  @Override
  public final void onResume() {
    super.onResume();
    Activity activity = this.getActivity();
    // The light status bar appearance, which gives dark icons, is chosen whenever the is_dark_mode
    // resource is false.
    boolean isLight = !this.getResources().getBoolean(R.bool.is_dark_mode);
    if (activity != null) {
      Window window = activity.getWindow();
      if (window != null) {
        new WindowInsetsControllerCompat(window, window.getDecorView()).setAppearanceLightStatusBars(isLight);
      }
    }

    // The greeting is recomputed on each resume, so a page left open across an hour boundary picks
    // up the new period.
    this.updateGreeting();
  }

  @Override
  public final void initViews() {
    // Without a context nothing is set up. The title depends on whether the activity has a
    // playersClient.
    if (this.getContext() != null) {
      ActivityRef activityRef = this.getViewModel().activity;
      if (activityRef != null) {
        MainActivity activity = (MainActivity) activityRef;
        if (activity.playersClient != null) {
          this.getBinding().titleView.setText(this.getString(R.string.stage_title_signed_in));
        } else {
          this.getBinding().titleView.setText(this.getString(R.string.stage_title_signed_out));
        }
        this.updateGreeting();
      }
      // A single-span grid lays the stages out in one column. This runs even when the view model
      // has no activity.
      GridLayoutManager manager = new GridLayoutManager(this.getContext(), 1);
      this.getBinding().list.setLayoutManager(manager);
    }
  }

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    // No super call: BaseBindingFragment's onViewCreated would run initViews() a second time.
    Intrinsics.checkNotNullParameter(view, "view");
    this.initViews();
    this.getBinding().setFragment(this);
    // The adapter is attached after initViews, so when a context was present the layout manager is
    // already in place.
    this.getBinding().list.setAdapter(this.stageAdapter);
  }

  @Override
  public final void onViewStateRestored(Bundle savedInstanceState) {
    super.onViewStateRestored(savedInstanceState);

    FragmentActivity activity = this.getActivity();
    // Each lookup below uses the tag given when the dialog was shown. A restored dialog comes back
    // without its listener, so the matching one is assigned again here.
    FragmentManager fragmentManager = activity != null ? activity.getSupportFragmentManager() : null;
    Fragment frag = fragmentManager != null ? fragmentManager.findFragmentByTag("dialog-account-tag") : null;
    // Null when no account dialog was restored; showAccountDialog then creates a new one.
    this.accountDialog = (AccountDialog) frag;

    // SettingsFragment
    FragmentActivity settingsActivity = this.requireActivity();
    ThemeChangeListener settingsPresenter = this.settingsListener;
    Intrinsics.checkNotNullParameter(settingsPresenter, "listener");
    FragmentManager settingsFragmentManager = settingsActivity.getSupportFragmentManager();
    Fragment settingsFrag = settingsFragmentManager.findFragmentByTag("dialog-settings-tag");
    SettingsFragment settingsFragment = (SettingsFragment) settingsFrag;
    if (settingsFragment != null) {
      settingsFragment.presenter = settingsPresenter;
    }

    // MessageDialogFragment
    FragmentActivity loginActivity = this.requireActivity();
    LoginDialogListener loginPresenter = this.loginListener;
    Intrinsics.checkNotNullParameter(loginPresenter, "listener");
    FragmentManager loginFragmentManager = loginActivity.getSupportFragmentManager();
    Fragment loginFrag = loginFragmentManager.findFragmentByTag("dialog-login-tag");
    MessageDialogFragment loginFragment = (MessageDialogFragment) loginFrag;
    if (loginFragment != null) {
      loginFragment.callback = loginPresenter;
    }

    // AccountDialog
    FragmentActivity accountActivity = this.requireActivity();
    ThemeChangeListener accountPresenter = this.accountListener;
    Intrinsics.checkNotNullParameter(accountPresenter, "listener");
    FragmentManager accountFragmentManager = accountActivity.getSupportFragmentManager();
    Fragment accountFrag = accountFragmentManager.findFragmentByTag("dialog-account-tag");
    AccountDialog accountFragment = (AccountDialog) accountFrag;
    if (accountFragment != null) {
      accountFragment.presenter = accountPresenter;
    }

    // TagSelectionDialog
    FragmentActivity clearDataActivity = this.requireActivity();
    LoginDialogListener clearDataPresenter = this.clearDataListener;
    Intrinsics.checkNotNullParameter(clearDataPresenter, "listener");
    FragmentManager clearDataFragmentManager = clearDataActivity.getSupportFragmentManager();
    Fragment clearDataFrag = clearDataFragmentManager.findFragmentByTag("dialog-clear-data-tag");
    TagSelectionDialog clearDataFragment = (TagSelectionDialog) clearDataFrag;
    if (clearDataFragment != null) {
      clearDataFragment.presenter = clearDataPresenter;
    }

    // ThemeFragment
    FragmentActivity themeActivity = this.requireActivity();
    ThemeChangeListener themePresenter = this.themeListener;
    Intrinsics.checkNotNullParameter(themePresenter, "listener");
    FragmentManager themeFragmentManager = themeActivity.getSupportFragmentManager();
    Fragment themeFrag = themeFragmentManager.findFragmentByTag("dialog-theme-tag");
    ThemeFragment themeFragment = (ThemeFragment) themeFrag;
    if (themeFragment != null) {
      themeFragment.presenter = themePresenter;
    }
  }

  @Override
  public final void setMenuVisibility(boolean isVisibleToUser) {
    super.setMenuVisibility(isVisibleToUser);
    // Becoming visible updates the activity's ad banner and asks the view model to fill the
    // adapter. Hiding only drops the cached account dialog reference and does not dismiss the
    // dialog.
    if (isVisibleToUser) {
      ActivityRef activityRef = this.getViewModel().activity;
      if (activityRef != null) {
        MainActivity mainActivity = (MainActivity) activityRef;
        mainActivity.updateAdBanner(true, false);
      }

      this.getViewModel().showStage(this, this.stageAdapter);
    } else {
      this.accountDialog = null;
    }
  }

  @Override
  public final int getLayoutId() {
    return R.layout.fragment_stage;
  }

  @Override
  public final void onUserVisibilityChanged(boolean isVisibleToUser) {
    // The title is set to the signed-in text on every call, so the updateGreeting at the end
    // always takes the player-name branch.
    this.getBinding().titleView.setText(this.getString(R.string.stage_title_signed_in));

    // A false flag opens the account dialog. A true flag only refreshes it, and only while it is
    // already showing.
    if (!isVisibleToUser) {
      this.showAccountDialog();
    } else {
      BaseDialogFragment dialogFragment = this.accountDialog;
      if (dialogFragment != null) {
        // A null h0 counts as not showing and skips the refresh.
        Dialog innerDialog = dialogFragment.h0;
        boolean isShowing;
        if (innerDialog != null) {
          isShowing = innerDialog.isShowing();
        } else {
          isShowing = false;
        }

        // Refresh the account dialog only while it is on screen
        if (isShowing) {
          BaseDialogFragment target = this.accountDialog;
          if (target != null) {
            // The dialog takes the current player name and avatar from the view model before its
            // content is revealed and refreshStatus runs.
            target.message = this.getViewModel().playerName;
          }

          target = this.accountDialog;
          if (target != null) {
            target.imageUri = this.getViewModel().avatarUri;
          }

          AccountDialog dialog = this.accountDialog;
          if (dialog != null) {
            View rootView = dialog.rootView;
            if (rootView != null) {
              View progress = (CircularProgressIndicator) rootView.findViewById(R.id.account_loading);
              if (progress != null) {
                // The progress indicator is swapped for the content.
                progress.setVisibility(View.GONE);
              }
            }

            rootView = dialog.rootView;
            if (rootView != null) {
              View content = rootView.findViewById(R.id.account_content);
              if (content != null) {
                content.setVisibility(View.VISIBLE);
              }
            }

            dialog.refreshStatus();
          }
        }
      }
    }

    this.updateGreeting();
  }

  @Override
  public final void onFirstLoad() {
    // The signed-out title makes updateGreeting below pick the placeholder name and its text size.
    this.getBinding().titleView.setText(this.getString(R.string.stage_title_signed_out));
    BaseDialogFragment dialogFragment = this.accountDialog;
    if (dialogFragment != null) {
      // The dismissed dialog stays cached, so a later showAccountDialog shows this same instance
      // again.
      dialogFragment.dismiss();
    }

    this.updateGreeting();
  }

  // Picks the greeting for the current hour of the day
  public final void updateGreeting() {
    String greetingText;
    // Calendar.HOUR_OF_DAY ranges 0 to 23. The last branch covers 19 through 2,
    // wrapping past midnight. For example, hour 1 falls there.
    int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
    // Examples: hour 4 gives dawn, 9 gives morning, 14 gives noon and 17 gives afternoon. Hour 18
    // is the only evening hour, and 19 or 2 give night.
    if (3 <= hour && hour < 5) {
      greetingText = this.getString(R.string.greeting_dawn);
    } else if (5 <= hour && hour < 10) {
      greetingText = this.getString(R.string.greeting_morning);
    } else if (10 <= hour && hour < 15) {
      greetingText = this.getString(R.string.greeting_noon);
    } else if (15 <= hour && hour < 18) {
      greetingText = this.getString(R.string.greeting_afternoon);
    } else if (18 <= hour && hour < 19) {
      greetingText = this.getString(R.string.greeting_evening);
    } else {
      greetingText = this.getString(R.string.greeting_night);
    }

    Intrinsics.checkNotNull(greetingText);
    String nameText = this.getString(R.string.stage_title_signed_in);
    CharSequence currentText = this.getBinding().titleView.getText();
    // When the title equals stage_title_signed_in, the player's name is shown at
    // stage_name_text_size. Otherwise the placeholder string is shown at the placeholder size.
    if (Intrinsics.areEqual(nameText, currentText)) {
      this.getBinding().greetingView.setText(greetingText);
      // getDimensionPixelSize already converts the resource to pixels, so the size is applied with
      // COMPLEX_UNIT_PX to avoid scaling it a second time.
      float size = (float) this.getResources().getDimensionPixelSize(R.dimen.stage_name_text_size);
      this.getBinding().nameView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
      String userName = this.getViewModel().playerName;
      this.getBinding().nameView.setText(userName);
    } else {
      this.getBinding().greetingView.setText(greetingText);
      float size = (float) this.getResources().getDimensionPixelSize(R.dimen.stage_name_placeholder_text_size);
      this.getBinding().nameView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
      String placeholderName = this.getString(R.string.stage_name_placeholder);
      this.getBinding().nameView.setText(placeholderName);
    }
  }

  public final void onSubItemClicked(StageItemViewModel.StageSubItem subItem) {
    Intrinsics.checkNotNullParameter(subItem, "subItem");
    // The main screen is refreshed on every click, even when viewModel.solved is true and nothing
    // is selected.
    this.getViewModel().refreshMainScreen();
    GameViewModel viewModel = this.getViewModel();
    String id = subItem.getId();
    String fullTitle = subItem.getFullTitle();
    // While not solved, the sub item's id and full title are stored on the view model, and then
    // the activity is scrolled to page 1.
    if (!viewModel.solved) {
      viewModel.selectedStageId = id;
      viewModel.selectedStageTitle = fullTitle;
      ActivityRef activityRef = viewModel.activity;
      if (activityRef != null) {
        ((MainActivity) activityRef).scrollToPage(1);
      }
    }
  }

  // The header's settings button opens the settings dialog.
  public final void showSettingsDialog() {
    this.getViewModel().refreshMainScreen();
    SettingsFragment dialog = new SettingsFragment();
    // The presenter is set before show, and the tag matches the lookup in onViewStateRestored, so
    // the listener is re-attached after recreation.
    dialog.presenter = this.settingsListener;
    dialog.show(this.getActivity(), "dialog-settings-tag");
  }

  public final void showAccountDialog() {
    // The dialog is created once and reused until setMenuVisibility(false) clears the reference.
    // Cancelling is switched off on the fragment and, when already present, on the Dialog in h0,
    // so back presses and outside taps don't close it.
    if (this.accountDialog == null) {
      AccountDialog dialog = new AccountDialog();
      ThemeChangeListener accountPresenter = this.accountListener;
      Intrinsics.checkNotNullParameter(accountPresenter, "listener");
      dialog.presenter = accountPresenter;
      dialog.setCancelable(false);
      Dialog innerDialog = dialog.h0;
      if (innerDialog != null) {
        innerDialog.setCancelable(false);
      }
      this.accountDialog = dialog;
    }

    BaseDialogFragment target = this.accountDialog;
    if (target != null) {
      // Message and image are refreshed from the view model on every call, including for a reused
      // dialog.
      target.message = this.getViewModel().playerName;
    }

    target = this.accountDialog;
    if (target != null) {
      target.imageUri = this.getViewModel().avatarUri;
    }

    target = this.accountDialog;
    if (target != null) {
      // The dialog is shown under dialog-account-tag, the tag onViewStateRestored uses to find it
      // again.
      target.show(this.getActivity(), "dialog-account-tag");
    }
  }
}
