package app.keyboard;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;
import kotlin.jvm.internal.Intrinsics;
import com.velnetra.ttsid.R;


public final class LayoutSizer implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int mode;
    public final BaseKeyboardView owner;
    public final View view;

    /**
     * Mode 0 records the view width only. Any other mode records the key and popup sizes taken
     * from the view.
     */
    public LayoutSizer(View view, BaseKeyboardView owner, int mode) {
        this.mode = mode;
        this.view = view;
        this.owner = owner;
    }

    @Override
    public final void onGlobalLayout() {
        View view = this.view;
        // A pass made while the keyboard's row is still hidden (the board loading) leaves the view
        // unsized; measuring it then would leave a keyboard whose keys never hit.
        if (view.getWidth() == 0) {
            return;
        }
        switch (this.mode) {
            case 0:
                // The listener removes itself first, so its sizes are taken from the first layout
                // pass that sizes it, even though global layout fires again later.
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                this.owner.setViewWidth(view.getWidth());
                return;
            default:
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int height = view.getHeight();
                BaseKeyboardView baseKeyboardView = this.owner;
                baseKeyboardView.setKeyHeight(height);
                baseKeyboardView.setPopupWidth(view.getWidth());
                int viewHeight = view.getHeight();
                // The popup is taller than the key by a fixed dimension.
                baseKeyboardView.setPopupHeight(baseKeyboardView.getResources().getDimensionPixelSize(R.dimen.key_popup_padding) + viewHeight);
                // textPopup must already exist when layout completes; otherwise this throws
                // instead of skipping the sizing.
                TextView textView = baseKeyboardView.textPopup;
                if (textView != null) {
                    textView.setWidth(baseKeyboardView.getPopupWidth());
                    TextView textView2 = baseKeyboardView.textPopup;
                    if (textView2 != null) {
                        textView2.setHeight(baseKeyboardView.getPopupHeight());
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("textPopup");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("textPopup");
                    throw null;
                }
        }
    }
}
