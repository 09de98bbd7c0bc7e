/*
 * Runs after the retry delay and reloads the banner for the listener's url, but only while the
 * activity still reports bannerVisible.
 */
package com.nortetro.bottly.ui.home

class RetryBannerRunnable(private val listener: BannerAdListener) : Runnable {

    override fun run() {
        val activity = listener.activity
        if (activity.bannerVisible) {
            activity.showBanner(listener.url)
        }
    }
}
