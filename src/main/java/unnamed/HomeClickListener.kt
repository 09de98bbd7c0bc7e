/*
 * Routes a click on the home screen to one of five actions on the HomeActivity passed in as
 * activity, chosen by the integer action given when the listener is built. The actions read and
 * change that activity's web view, its currentUrl and baseUrl, and the shared PreferenceStore
 * instance.
 */
package unnamed

import android.view.View
import com.nortetro.bottly.R
import com.nortetro.bottly.ui.home.HomeActivity
import core.library.app.common.utility.PreferenceStore
import core.library.app.common.utility.UrlOpener

/**
 * Handles clicks for [HomeActivity]. [action] selects the behaviour:
 * 0 reloads the page, 1 and 2 open the side menus, 3 reloads the current
 * or base url, 4 clears the web view and loads the home page.
 */
class HomeClickListener(val action: Int, val activity: Any) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                // The cast in this condition smart-casts activity for both branches, so any object
                // that is not a HomeActivity throws ClassCastException here.
                if (UrlOpener.instance.isNetworkAvailable((activity as HomeActivity).context())) {
                    activity.mBinding.webView.reload()
                } else {
                    UrlOpener.instance.showMessage(activity.mBinding.rootLayout, activity.getString(R.string.massage_no_internet))
                }
            }
            1 -> {
                // Fills the shared instance before the cast on the next line reads it.
                if (PreferenceStore.instance == null) PreferenceStore.instance =  PreferenceStore.defaultInstance
                // The drawer opens only when the stored value equals the navigation string
                // exactly.
                if ((PreferenceStore.instance as PreferenceStore).getString("LEFT_MENU", "LEFT_SLIDER") == "LEFT_MENU_NAVIGATION") {
                    (activity as HomeActivity).openLeftDrawer()
                }
            }
            2 -> {
                if (PreferenceStore.instance == null) PreferenceStore.instance =  PreferenceStore.defaultInstance
                if ((PreferenceStore.instance as PreferenceStore).getString("RIGHT_MENU", "RIGHT_SLIDER") == "RIGHT_MENU_NAVIGATION") {
                    (activity as HomeActivity).openRightDrawer()
                }
            }
            3 -> {
                (activity as HomeActivity).run {
                    val url: String
                    // currentUrl wins over baseUrl: with currentUrl empty and baseUrl set, baseUrl
                    // is loaded.
                    if (this.currentUrl != "") {
                        url = this.currentUrl
                    } else if (this.baseUrl != "") {
                        url = this.baseUrl
                    } else {
                        loadHome()
                        // run is inline, so this return leaves onClick and skips loadUrl.
                        return
                    }

                    loadUrl(url)
                }
            }
            4 -> {
                (activity as HomeActivity).currentUrl = ""
                activity.mBinding.webView.clearCache(true)
                activity.mBinding.webView.clearHistory()
                activity.loadHome()
            }
            else -> throw NullPointerException()
        }
    }
}
