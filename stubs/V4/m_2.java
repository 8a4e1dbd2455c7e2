package V4;

import android.content.Context;

import com.skydoves.balloon.Balloon;

/**
 * Hand-on, not a stand-in: a skydoves Balloon (the clue tooltip) under the decompiled name, built
 * through Balloon.Builder from the settings in V4.k_2 (the Builder already holds the context).
 */
public final class m_2 {
    final Balloon balloon;

    public m_2(Context context, k_2 config) {
        balloon = config.builder
                .setPaddingLeft(config.c)
                .setPaddingTop(config.d)
                .setPaddingRight(config.e)
                .setPaddingBottom(config.f)
                .setMarginRight(config.g)
                .setMarginLeft(config.h)
                .setIsVisibleArrow(config.i)
                .setBackgroundColor(config.q)
                .setText(config.s)
                .setTextColor(config.t)
                .setTextSize(config.u)
                .build();
    }
}
