/*
 * Runs on the UI thread after a banner loads and makes the banner view visible. If the footer
 * container was GONE, it also shows the container and plays the slide-up animation on it.
 */
package com.nortetro.bottly.ui.home

import android.view.View
import android.view.animation.AnimationUtils
import com.nortetro.bottly.R

class ShowBannerRunnable(private val listener: BannerAdListener) : Runnable {
    override fun run() {
        val activity = listener.activity
        activity.mBinding.viewBannerAds.visibility = View.VISIBLE
        // Only a GONE footer is shown and animated. A footer that is already visible is left
        // alone, so repeated loads do not replay the slide.
        if (activity.mBinding.layoutFooterAds.visibility == View.GONE) {
            activity.mBinding.layoutFooterAds.visibility = View.VISIBLE
            val animation = AnimationUtils.loadAnimation(
                activity.context(),
                R.anim.anim_slide_up
            )
            activity.mBinding.layoutFooterAds.startAnimation(animation)
        }
    }
}
