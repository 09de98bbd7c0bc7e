// Stand-in for the ads SDK (an ad service, not rebuilt): a reward item.
package com.google.android.gms.ads.rewarded;

/**
 * Unlike the SDK's reward item, this one carries no reward type or amount.
 */
public final class RewardItem {
}
