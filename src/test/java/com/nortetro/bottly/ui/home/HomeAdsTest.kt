/*
 * Builds a fresh HomeActivity per test with ads on and checks, through logs and shadows, that each
 * ad kind loads, shows and comes back after a dismissal or failure on the expected timing. Results
 * arrive on the main looper, so each check follows an idle.
 */
package com.nortetro.bottly.ui.home

import android.os.Looper
import android.util.Log
import android.view.View
import android.view.animation.TranslateAnimation
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class HomeAdsTest {
    /**
     * Built eagerly at construction, so onCreate's own ad requests are already queued when a test
     * starts.
     */
    private val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()

    private fun idle(millis: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
    /**
     * Counts messages of any level except info and verbose under the activity's tag that start
     * with the given text.
     */
    private fun logged(start: String) =
        ShadowLog.getLogsForTag(activity.TAG).count { it.type != Log.INFO && it.type != Log.VERBOSE && it.msg.startsWith(start) }

    @Test
    fun startupLogsEachAdapter() {
        idle()
        // single: exactly one adapter reports.
        val log = ShadowLog.getLogsForTag("MyApp").single().msg
        assertTrue(log, log.matches(Regex("Adapter name: com.google.android.gms.ads.MobileAds, Description: Ready, Latency: \\d+")))
    }

    @Test
    fun loadedBannerSlidesTheFooterUpOnce() {
        idle()
        val footer = activity.mBinding.layoutFooterAds
        assertEquals(View.VISIBLE, footer.visibility)
        assertEquals(View.VISIBLE, activity.mBinding.viewBannerAds.visibility)
        // One slide-up animation for the first loaded banner; the second load adds none.
        assertTrue(shadowOf(footer).animations.single() is TranslateAnimation)
        activity.showBanner("another-unit")
        idle()
        assertEquals(1, shadowOf(footer).animations.size)
    }

    @Test
    fun failedBannerLogsAndRetriesWhileVisible() {
        // An empty unit id fails with code 1.
        activity.showBanner("")
        idle()
        assertEquals(1, logged("Banner ad error code: 1"))
        idle(activity.retryDelay)
        assertEquals(2, logged("Banner ad error code: 1"))
        // Clearing the flag stops retries: a further retryDelay adds no log.
        activity.bannerVisible = false
        idle(activity.retryDelay)
        assertEquals(2, logged("Banner ad error code: 1"))
    }

    @Test
    fun interstitialIsKeptShownAndReloadedAfterDismissal() {
        idle()
        assertNotNull(activity.interstitialAd)
        assertEquals(1, logged("Interstitial Ad was shown."))
        // The second show lands within 40000 ms plus interstitialDelay of the first.
        idle(40000L + activity.interstitialDelay)
        assertEquals(2, logged("Interstitial Ad was shown."))
    }

    @Test
    fun rewardedIsKeptShownAndReloadedAfterDismissal() {
        idle()
        assertNotNull(activity.rewardedAd)
        assertEquals(1, logged("Rewarded Ad was shown."))
        // adDelay grows as the two full-screen ads show: 40000 + 60000.
        assertEquals(40000 + 60000, activity.adDelay)
        idle(100000L + activity.rewardedDelay)
        assertEquals(2, logged("Rewarded Ad was shown."))
    }

    @Test
    fun failedLoadsRetryWhileAdsAreOnAndNotWhenOff() {
        HomeActivity.loadInterstitialAd(activity, "")
        HomeActivity.loadRewardedAd(activity, "")
        idle()
        assertEquals(1, logged("Admob Interstitial error code: 1"))
        assertEquals(1, logged("RewardedAd failed error code: 1"))
        // Within adDelay plus the larger per-kind delay, each failed kind retries once.
        idle(activity.adDelay + maxOf(activity.interstitialDelay, activity.rewardedDelay).toLong())
        assertEquals(2, logged("Admob Interstitial error code: 1"))
        assertEquals(2, logged("RewardedAd failed error code: 1"))
        activity.adsEnabled = false
        // With ads off, 600000 ms bring no further retry.
        idle(600000)
        assertEquals(2, logged("Admob Interstitial error code: 1"))
        assertEquals(2, logged("RewardedAd failed error code: 1"))
    }
}
