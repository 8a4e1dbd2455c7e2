/*
 * Card layout that ItemAdapter creates for in-progress items, view type 1.
 */
package app.tts;

import android.content.Context;

import app.ui.SquareBindingLayout;

public final class ActiveItemView extends SquareBindingLayout {
    public ActiveItemView(Context context, int resId) {
        super(context, resId);
    }
}
