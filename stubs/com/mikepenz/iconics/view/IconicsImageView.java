package com.mikepenz.iconics.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.mikepenz.iconics.Iconics;
import com.mikepenz.iconics.IconicsDrawable;
import com.mikepenz.iconics.typeface.IIcon;

/**
 * Stand-in for Iconics' IconicsImageView: an ImageView that shows the icon named by its
 * iiv_icon attribute (e.g. "tts-lock"), in the colour of iiv_color.
 */
public class IconicsImageView extends AppCompatImageView {

    public IconicsImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only iiv_icon and iiv_color are read here: the library's other iiv_ attributes, such as
        // size, padding and contour, have no effect in this stub.
        String key = attrs != null ? readString(context, attrs, "iiv_icon") : null;
        IIcon icon = key != null ? Iconics.findIcon(key) : null;
        if (icon != null) {
            IconicsDrawable drawable = new IconicsDrawable(context, icon);
            TypedArray array = obtain(context, attrs, "iiv_color");
            if (array != null) {
                drawable.setColor(array.getColor(0, Color.BLACK));
                array.recycle();
            }
            setImageDrawable(drawable);
        }
    }

    private static String readString(Context context, AttributeSet attrs, String name) {
        TypedArray array = obtain(context, attrs, name);
        if (array == null) {
            return null;
        }
        String value = array.getString(0);
        array.recycle();
        return value;
    }

    private static TypedArray obtain(Context context, AttributeSet attrs, String name) {
        int attr = context.getResources().getIdentifier(name, "attr", context.getPackageName());
        if (attr == 0) {
            return null;
        }
        TypedArray array = context.obtainStyledAttributes(attrs, new int[] {attr});
        if (!array.hasValue(0)) {
            array.recycle();
            return null;
        }
        return array;
    }
}
