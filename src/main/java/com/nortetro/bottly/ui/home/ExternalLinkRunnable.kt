/*
 * Opens the link held in the LinkConfig singleton, then reports it through LinkConfig.eventTracker
 * with an empty event string. With kind 0 the runnable builds an ACTION_VIEW intent itself, and
 * with kind 1 it delegates to UrlOpener. For both kinds, owner must be a HomeActivity.
 */
package com.nortetro.bottly.ui.home

import android.content.Intent
import android.net.Uri
import app.base.core.common.config.LinkConfig
import core.library.app.common.utility.UrlOpener

class ExternalLinkRunnable(
    private val kind: Int,
    private val owner: Any,
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                // Open the link in an external app, adding a scheme when it has none.
                val activity = owner as HomeActivity
                val context = activity.context()
                val linkConfig = LinkConfig
                val eventTracker = linkConfig.eventTracker
                var url = linkConfig.link
                if (!(url.startsWith("http") || url.startsWith("https"))) {
                    url = "http://$url"
                }
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(url)
                intent.putExtra(Intent.EXTRA_REFERRER, Uri.parse("android-app://${context.packageName}"))
                context.startActivity(intent)
                eventTracker.track("")
            }

            1 -> {
                val activity = owner as HomeActivity
                val context = activity.context()
                val linkConfig = LinkConfig
                val eventTracker = linkConfig.eventTracker
                val url = linkConfig.link
                // Unlike kind 0, the link is passed on without any scheme check or referrer.
                UrlOpener.open(context, url)
                eventTracker.track("")
            }

            else -> throw NullPointerException()
        }
    }
}
