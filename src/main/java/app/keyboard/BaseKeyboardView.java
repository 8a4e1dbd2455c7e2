/*
 * Shared touch handling for on-screen keyboards. setView must supply the KeyListener and setAnswer
 * must supply the key letters before the first touch, because a lift on a key reads keys and calls
 * the listener. bindViews registers LayoutSizer listeners on the root and on the first key. The
 * size fields behind the setters hold the measurements that subclasses read in keyIndexAt, and
 * popupHeight places the popups. Each finger's popup has its own handler and dismisser, so one
 * popup can be hidden on a timer without touching the other.
 */
package app.keyboard;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.List;

import app.ui.BindingLinearLayout;

/**
 * On-screen keyboard: the subclass gives the letters of the keys and maps a touch to a key. Up to
 * two fingers are tracked; each one shows its key letter in its own popup above the key, and the
 * letter is typed when that finger is lifted on a key.
 */
public abstract class BaseKeyboardView extends BindingLinearLayout {
    public KeyListener listener;
    public List<String> keys;
    public final Handler popupHandler = new Handler(Looper.getMainLooper());
    public final PopupDismisser popupDismisser = new PopupDismisser(this, 0);
    public final Handler previewHandler = new Handler(Looper.getMainLooper());
    public final PopupDismisser previewDismisser = new PopupDismisser(this, 1);
    public TextView textPopup;
    public PopupWindow popupWindow;
    public TextView textPopup2;
    public PopupWindow popupWindow2;
    private int viewWidth;
    private int keyHeight;
    private int popupWidth;
    private int popupHeight;

    public BaseKeyboardView(Context context, int layoutId) {
        super(context, layoutId);
        this.textPopup = newPopupText(context);
        this.popupWindow = new PopupWindow(this.textPopup, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.textPopup2 = newPopupText(context);
        this.popupWindow2 = new PopupWindow(this.textPopup2, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Both popups get the same look. setTextSize(float) takes scaled pixels, so the 28 follows the
     * user's font scale.
     */
    private static TextView newPopupText(Context context) {
        TextView textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(28f);
        textView.setTextColor(Color.BLACK);
        textView.setBackgroundColor(Color.WHITE);
        return textView;
    }

    public abstract List keysFor(String word);

    public abstract int keyIndexAt(float x, float y, int pointer);

    public abstract List<Integer> getKeyboardBox();

    public final void setView(KeyListener keyListener) {
        this.listener = keyListener;
    }

    /**
     * Measures the keyboard and its keys once laid out, and wires the menu and delete icons.
     */
    public final void bindViews(View root, TextView firstKey, View menuIcon, View deleteIcon) {
        root.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutSizer(root, this, 0));
        firstKey.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutSizer(firstKey, this, 1));
        menuIcon.setOnClickListener(new ClickHandler(this, 0));
        deleteIcon.setOnClickListener(new ClickHandler(this, 1));
    }

    /**
     * Puts the keys for the active answer on the key views.
     */
    public final void setAnswer(String answer) {
        this.keys = keysFor(answer);
        List<Integer> ids = getKeyboardBox();
        // Loops over the views, not the keys. With 12 views and 10 keys the last two views show
        // empty text, and keys beyond the view count are never shown.
        for (int i = 0; i < ids.size(); i++) {
            TextView keyView = findViewById(ids.get(i));
            keyView.setText(i < this.keys.size() ? this.keys.get(i) : "");
        }
    }

    public final List<String> getKeys() {
        return this.keys;
    }

    public final int getViewWidth() {
        return this.viewWidth;
    }

    public final void setViewWidth(int width) {
        this.viewWidth = width;
    }

    public final int getKeyHeight() {
        return this.keyHeight;
    }

    public final void setKeyHeight(int height) {
        this.keyHeight = height;
    }

    public final int getPopupWidth() {
        return this.popupWidth;
    }

    public final void setPopupWidth(int width) {
        this.popupWidth = width;
    }

    public final int getPopupHeight() {
        return this.popupHeight;
    }

    public final void setPopupHeight(int height) {
        this.popupHeight = height;
    }

    public final int getViewRootTop() {
        return getTop();
    }

    /**
     * Hides the popup of that finger shortly after.
     */
    public final void cancelKey(int pointer) {
        Handler handler = pointer == 0 ? this.popupHandler : this.previewHandler;
        PopupDismisser dismisser = pointer == 0 ? this.popupDismisser : this.previewDismisser;
        // Removing before posting restarts the 100 ms wait, so repeated calls within it leave one
        // pending hide instead of several.
        handler.removeCallbacks(dismisser);
        handler.postDelayed(dismisser, 100L);
    }

    private void showKey(int index, int pointer) {
        // An index of -1 from keyIndexAt, or any index past the keys, shows nothing.
        if (index < 0 || index >= this.keys.size()) {
            return;
        }
        (pointer == 0 ? this.popupHandler : this.previewHandler).removeCallbacks(pointer == 0 ? this.popupDismisser : this.previewDismisser);
        (pointer == 0 ? this.textPopup : this.textPopup2).setText(this.keys.get(index));
        View keyView = findViewById(getKeyboardBox().get(index));
        PopupWindow window = pointer == 0 ? this.popupWindow : this.popupWindow2;
        // A popup that is already open keeps its place and only its text changes. A key view not
        // yet attached to a window has no token, and showing against it is skipped.
        if (!window.isShowing() && keyView.getWindowToken() != null) {
            // The popup drops below the key by default. The negative offset lifts it by the key
            // height plus popupHeight so that it sits above the key; for example, a 120 px key and
            // a popupHeight of 150 px give -270.
            window.showAsDropDown(keyView, 0, -(keyView.getHeight() + this.popupHeight));
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int actionIndex = event.getActionIndex();
        // The first finger uses the first popup, any other finger the second one.
        int pointer = event.getPointerId(actionIndex) == 0 ? 0 : 1;
        float x = event.getX(actionIndex);
        float y = event.getY(actionIndex);
        // Moves are not handled. The popup keeps the letter from the down event, and the letter
        // typed is the one under the finger when it lifts, which may be a different key.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_DOWN:
                showKey(keyIndexAt(x, y, pointer), pointer);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP: {
                int index = keyIndexAt(x, y, pointer);
                cancelKey(pointer);
                // A lift off the keys types nothing, and the popup still closes after the delay.
                if (index >= 0 && index < this.keys.size()) {
                    this.listener.typeLetter(this.keys.get(index));
                }
                break;
            }
            // A cancelled gesture types nothing and closes both popups, whichever fingers were
            // down.
            case MotionEvent.ACTION_CANCEL:
                cancelKey(0);
                cancelKey(1);
                break;
        }
        // Returning true for every action keeps this view receiving the rest of the gesture,
        // including the later pointer events.
        return true;
    }
}
