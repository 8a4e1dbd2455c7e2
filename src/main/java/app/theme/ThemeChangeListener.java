/*
 * Acts as the presenter StageListFragment gives its settings, account and theme dialogs. Choosing
 * a theme dismisses the dialog under dialog-theme-tag and then launches ThemeSwitchCoroutine in
 * the view lifecycle scope, which cancels it when the fragment's view is destroyed.
 */
package app.theme;

import androidx.fragment.app.FragmentActivity;

import app.binding.DialogHelper;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ThemeChangeListener {
  public final StageListFragment fragment;

  public ThemeChangeListener(StageListFragment fragment) {
    this.fragment = fragment;
  }

  public void onThemeSelected(String themeName) {
    StageListFragment fragment = this.fragment;
    FragmentActivity activity = fragment.getActivity();

    if (activity != null) {
      DialogHelper.dismissDialogByTag(activity, "dialog-theme-tag");
    }

    // getViewLifecycleOwner throws when the fragment has no view, so this must run while the view
    // exists.
    BuildersKt.launch(
        LifecycleOwnerKt.getLifecycleScope(fragment.getViewLifecycleOwner()),
        EmptyCoroutineContext.INSTANCE,
        CoroutineStart.DEFAULT,
        new ThemeSwitchCoroutine(
            fragment, themeName, null));
  }
}
