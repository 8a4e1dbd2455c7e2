package V4;

import android.content.Context;

import com.skydoves.balloon.Balloon;

/**
 * Hand-on, not a stand-in: the settings of skydoves Balloon's Balloon.Builder under the decompiled
 * class and field names the clue tooltip (MainScreenBindingImpl) sets: c, d, e, f = padding left,
 * top, right, bottom; g, h = margin right, left; i = arrow visible; q = background colour; s = text;
 * t = text colour; u = text size (sp). They start at the Builder's own defaults, and V4.m_2 hands
 * them to the Builder. D is only ever assigned to itself, and nothing reads it.
 */
public final class k_2 {
    final Balloon.Builder builder;
    public int c;
    public int d;
    public int e;
    public int f;
    public int g;
    public int h;
    public boolean i;
    public int q;
    public CharSequence s;
    public int t;
    public float u;
    public Object D;

    public k_2(Context context) {
        builder = new Balloon.Builder(context);
        c = builder.getPaddingLeft();
        d = builder.getPaddingTop();
        e = builder.getPaddingRight();
        f = builder.getPaddingBottom();
        g = builder.getMarginRight();
        h = builder.getMarginLeft();
        i = builder.isVisibleArrow();
        q = builder.getBackgroundColor();
        s = builder.getText();
        t = builder.getTextColor();
        u = builder.getTextSize();
    }
}
