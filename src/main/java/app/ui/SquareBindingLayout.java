package app.ui;

import android.content.Context;

public abstract class SquareBindingLayout extends BindingLinearLayout {

    public SquareBindingLayout(Context context, int layoutId) {
        super(context, layoutId);
    }

    // Uses the width spec for both dimensions to keep the view square
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height spec is discarded, so any height set by the parent or layout params is
        // ignored.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
