package app.home.ads;

import h.d.b.b.a.p_2;

/**
 * One instance per loaded rewarded ad, holding only its parent callback.
 */
public final class RewardEarnedListener implements p_2 {
    public final RewardedLoadCallback parent;

    public RewardEarnedListener(RewardedLoadCallback rewardedLoadCallback) {
        this.parent = rewardedLoadCallback;
    }

    // Earned rewards are not handled
    @Override
    public final void c(h.d.b.b.a.d0.a reward) {
    }
}
