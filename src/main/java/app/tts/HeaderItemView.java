/*
 * Linear bound layout that ItemAdapter creates for view type 0 rows.
 */
package app.tts;

import android.content.Context;

import app.ui.BindingLinearLayout;

public final class HeaderItemView extends BindingLinearLayout {
    public HeaderItemView(Context context, int resId) {
        super(context, resId);
    }
}
