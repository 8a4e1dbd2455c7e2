package com.google.android.gms.ads.rewarded;

/** Stand-in for AdMob's RewardItem: the reward the user earned. */
public interface RewardItem {
    int getAmount();
}
