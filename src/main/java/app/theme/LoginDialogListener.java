package app.theme;

import A2.f_2;
import A2.o_2;

import app.crossword.ActivityRef;
import app.crossword.RewardListener;
import app.settings2.ConfirmCallback;

import com.google.android.gms.tasks.Task;
import com.velnetra.ttsid.main.MainActivity;

import h.g_2;

/**
 * Both buttons of the login message dialog close that dialog.
 */
public final class LoginDialogListener implements ConfirmCallback {
  public final StageListFragment fragment;

  public LoginDialogListener(StageListFragment fragment) {
    this.fragment = fragment;
  }

  @Override // app.settings2.ConfirmCallback
  public void onCancel() {
    StageListFragment fragment = this.fragment;
    g_2 dialogActivity = fragment.l();

    if (dialogActivity != null) {
      a.a_2.i(dialogActivity, "dialog-login-tag");
    }

    ActivityRef activityRef = fragment.getViewModel().activity;

    if (activityRef != null) {
      MainActivity mainActivity = (MainActivity) activityRef;
      f_2 consentManager = mainActivity.consentManager;

      if (consentManager != null) {
        o_2 consentForm = consentManager.b;

        Task showFormTask = o_2.b(new f_2(consentForm, 2));
        if (showFormTask != null) {
          // RewardListener receives the activity once the task completes, whether it succeeds or
          // fails.
          showFormTask.addOnCompleteListener(new RewardListener(mainActivity));
        }
      }
    }
  }

  @Override // app.settings2.ConfirmCallback
  public void onConfirm() {
    StageListFragment fragment = this.fragment;
    g_2 activity = fragment.l();

    if (activity != null) {
      a.a_2.i(activity, "dialog-login-tag");
    }
  }
}
