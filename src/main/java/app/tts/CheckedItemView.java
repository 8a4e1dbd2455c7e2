/*
 * Card layout that ItemAdapter creates for completed items, view type 2.
 */
package app.tts;

import android.content.Context;

import app.ui.SquareBindingLayout;

public final class CheckedItemView extends SquareBindingLayout {
    public CheckedItemView(Context context, int resId) {
        super(context, resId);
    }
}
