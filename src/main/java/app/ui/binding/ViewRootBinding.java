/*
 * Data binding base that keeps one view, given at construction, in a public final field.
 */
package app.ui.binding;

import android.view.View;

public abstract class ViewRootBinding extends androidx.databinding.ViewDataBinding {
  public final View rootView;

  public ViewRootBinding(final View view, final View root) {
    super(null, view, 0);
    rootView = root;
  }
}
