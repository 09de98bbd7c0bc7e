/*
 * Reacts to banner ad load results for HomeActivity. A successful load posts ShowBannerRunnable to
 * the UI thread to reveal the footer. A failure logs the error and schedules RetryBannerRunnable
 * on the main looper after activity.retryDelay milliseconds. Both runnables read the activity and
 * url back from this listener.
 */
package com.nortetro.bottly.ui.home

import android.os.Handler
import android.os.Looper
import android.util.Log
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

class BannerAdListener(
    val activity: HomeActivity,
    val url: String
) : AdListener() {

    override fun onAdLoaded() {
        // The view changes live in ShowBannerRunnable, so they are passed through runOnUiThread
        // instead of being made in this callback.
        activity.runOnUiThread(ShowBannerRunnable(this))
    }

    override fun onAdClosed() {}

    override fun onAdOpened() {}

    override fun onAdClicked() {}

    override fun onAdFailedToLoad(adError: LoadAdError) {
        val tag = activity.TAG
        val errorCodeMessage = "Banner ad error code: ${adError.code}"
        Log.d(tag, errorCodeMessage)
        Log.i(tag, errorCodeMessage)
        Log.v(tag, errorCodeMessage)
        val errorMessage = "Banner ad error message: ${adError.message}"
        Log.d(tag, errorMessage)
        Log.i(tag, errorMessage)
        Log.v(tag, errorMessage)
        // Retry loading the banner after a delay.
        Handler(Looper.getMainLooper()).postDelayed(
            RetryBannerRunnable(this),
            activity.retryDelay
        )
    }
}
