/*
 * Receives the reward notice from RewardedAd.show, which RewardedLoadCallback calls. It keeps the
 * load callback that created it and changes no state when a reward arrives.
 */
package app.home.ads;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

public final class RewardEarnedListener implements OnUserEarnedRewardListener {
    public final RewardedLoadCallback parent;

    public RewardEarnedListener(RewardedLoadCallback rewardedLoadCallback) {
        this.parent = rewardedLoadCallback;
    }

    // Earned rewards are not handled
    @Override
    public final void onUserEarnedReward(RewardItem reward) {
    }
}
