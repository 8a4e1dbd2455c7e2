/*
 * Handles the two answers of the dialog shown under dialog-login-tag, holding the
 * StageListFragment it acts for. Both answers dismiss that dialog when the fragment is still
 * attached to an activity. Cancelling also starts a games sign-in through the MainActivity held by
 * the fragment's view model and hands the sign-in result to a RewardListener.
 */
package app.theme;

import app.binding.DialogHelper;

import app.crossword.ActivityRef;
import app.crossword.RewardListener;
import app.settings2.ConfirmCallback;

import com.google.android.gms.tasks.Task;
import com.velnetra.ttsid.main.MainActivity;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.games.GamesSignInClient;

public final class LoginDialogListener implements ConfirmCallback {
  public final StageListFragment fragment;

  public LoginDialogListener(StageListFragment fragment) {
    this.fragment = fragment;
  }

  @Override // app.settings2.ConfirmCallback
  public void onCancel() {
    StageListFragment fragment = this.fragment;
    FragmentActivity activity = fragment.getActivity();

    if (activity != null) {
      DialogHelper.dismissDialogByTag(activity, "dialog-login-tag");
    }

    // The view model's activity is cast to MainActivity, so it must be one. When it is null, or
    // has no sign-in client, cancelling only dismisses the dialog.
    ActivityRef activityRef = fragment.getViewModel().activity;

    if (activityRef != null) {
      MainActivity mainActivity = (MainActivity) activityRef;
      GamesSignInClient signInClient = mainActivity.signInClient;

      if (signInClient != null) {
        Task signInTask = signInClient.signIn();
        if (signInTask != null) {
          signInTask.addOnCompleteListener(new RewardListener(mainActivity));
        }
      }
    }
  }

  @Override // app.settings2.ConfirmCallback
  public void onConfirm() {
    StageListFragment fragment = this.fragment;
    FragmentActivity activity = fragment.getActivity();

    if (activity != null) {
      DialogHelper.dismissDialogByTag(activity, "dialog-login-tag");
    }
  }
}
