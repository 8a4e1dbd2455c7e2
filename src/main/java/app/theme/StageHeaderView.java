/*
 * Passes the context and layout resource id unchanged to BindingLinearLayout's constructor.
 */
package app.theme;

import android.content.Context;

import app.ui.BindingLinearLayout;

/**
 * A distinct subtype so header rows can be created and cast apart from plain rows. It adds no
 * behaviour of its own.
 */
public final class StageHeaderView extends BindingLinearLayout {
  public StageHeaderView(Context context, int resId) {
    super(context, resId);
  }
}
