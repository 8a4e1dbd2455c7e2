package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.rewarded.RewardItem;

/** Hand-on, not a stand-in: AdMob's RewardItem under the obfuscated name. */
public final class h5_2 {
    private final RewardItem item;

    public h5_2(RewardItem item) {
        this.item = item;
    }

    public int getAmount() {
        return item.getAmount();
    }
}
