/*
 * Handles WebView downloads in one of two ways chosen by kind: 0 hands the file to
 * HomeActivity.startDownload, and 1 opens the URL through UrlOpener; for either kind, owner must
 * be a HomeActivity.
 */
package com.nortetro.bottly.ui.home

import android.os.Build
import android.webkit.DownloadListener
import core.library.app.common.utility.UrlOpener

class DownloadStartListener(
    private val kind: Int,
    private val owner: Any,
) : DownloadListener {

    override fun onDownloadStart(
        url: String,
        userAgent: String,
        contentDisposition: String?,
        mimetype: String,
        contentLength: Long,
    ) {
        when (kind) {
            0 -> {
                // The runtime permission check runs only from Android M on. When ensurePermission
                // returns false, this call returns without starting the download.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                    !(owner as HomeActivity).ensurePermission(
                        owner.pendingPermission,
                        true
                    )
                ) {
                    return
                }
                HomeActivity.startDownload(owner as HomeActivity, url, userAgent, mimetype)
            }

            1 -> {
                val activity = owner as HomeActivity
                val context = activity.context()
                UrlOpener.open(context, url)
            }

            else -> throw NullPointerException()
        }
    }
}
