package V4;

import android.view.View;

/**
 * Hand-on, not a stand-in: the Runnable that shows a skydoves Balloon (V4.m_2) below its anchor
 * view (Balloon.showAlignBottom(anchor, xOff, yOff)), under the decompiled name.
 */
public final class q_2 implements Runnable {
    private final m_2 tooltip;
    private final View anchor;
    private final int xOff;
    private final int yOff;

    public q_2(m_2 tooltip, View anchor, int xOff, int yOff) {
        this.tooltip = tooltip;
        this.anchor = anchor;
        this.xOff = xOff;
        this.yOff = yOff;
    }

    @Override
    public void run() {
        tooltip.balloon.showAlignBottom(anchor, xOff, yOff);
    }
}
