package app.theme;

import androidx.lifecycle.a0_2;

import androidx.fragment.app.FragmentActivity;

import y5.y_2;

import app.binding.DialogHelper;

public final class ThemeChangeListener {
  public final StageListFragment fragment;

  public ThemeChangeListener(StageListFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * Closes the theme dialog only while the fragment has an activity. The theme switch itself
   * always starts asynchronously.
   */
  public void onThemeSelected(String themeName) {
    StageListFragment fragment = this.fragment;
    FragmentActivity activity = fragment.l();

    if (activity != null) {
      DialogHelper.dismissDialogByTag(activity, "dialog-theme-tag");
    }

    y_2.l(
        a0_2.g(fragment.t()),
        null,
        null,
        new ThemeSwitchCoroutine(
            fragment, themeName, null),
        3);
  }
}
