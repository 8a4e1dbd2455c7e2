package rewards;

import com.google.android.gms.internal.ads.h5_2;

/** Hand-on, not a stand-in: AdMob's OnUserEarnedRewardListener under the decompiled name. */
public interface RewardCallback {
    void onRewardEarned(h5_2 rewardItem);
}
