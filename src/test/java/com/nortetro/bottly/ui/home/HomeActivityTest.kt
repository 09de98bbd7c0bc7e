/*
 * Drives a real HomeActivity under Robolectric and checks each control's effect through shadows:
 * loaded urls, reload counts, started intents, toasts and drawer state. The activity is built
 * lazily, so a test can change the environment, such as the GPS provider, before onCreate runs.
 * Pages never finish loading here, so onPageFinished is called by hand where currentUrl matters.
 */
package com.nortetro.bottly.ui.home

import android.Manifest
import android.app.DownloadManager
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.base.core.common.config.LinkConfig
import app.home.ads.GpsResolutionHandler
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Status
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.tasks.Tasks
import com.nortetro.bottly.R
import core.library.app.common.utility.PreferenceStore
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class HomeActivityTest {
    private val home = "https://www.example.com/"
    /**
     * setup runs onCreate through resume; nothing is built until the first use.
     */
    private val activity by lazy { Robolectric.buildActivity(HomeActivity::class.java).setup().get() }
    private val binding get() = activity.mBinding
    private val web get() = shadowOf(binding.webView)

    /**
     * Advances the main looper's clock by millis and runs every task due by then.
     */
    private fun idle(millis: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
    /**
     * Pops the next recorded start, so each call consumes one intent and gives null when none is
     * left.
     */
    private fun started() = shadowOf(activity).nextStartedActivity
    private fun menu(button: Int) = HomeActivity.dialogOf(activity).findViewById<View>(button).performClick()

    @Test
    fun opensWithTheHomePage() {
        assertEquals(home, web.lastLoadedUrl)
    }

    @Test
    fun tabsShowTitlesAndIconsAndATapLoadsTheTabsPage() {
        // Lets the RecyclerView lay out its rows before they are counted.
        idle()
        val tabs = binding.rvBottomTab
        assertEquals(3, tabs.childCount)
        val first = tabs.getChildAt(0).findViewById<TextView>(R.id.txtTab)
        assertEquals("Home", first.text.toString())
        assertEquals(View.VISIBLE, first.visibility)
        // The third tab has an empty title, so its label is hidden.
        assertEquals(View.GONE, tabs.getChildAt(2).findViewById<TextView>(R.id.txtTab).visibility)
        val icon = tabs.getChildAt(0).findViewById<ImageView>(R.id.imgTab).drawable as BitmapDrawable
        // A pixel's colour proves the drawable came from the tab's icon name.
        assertEquals(Color.rgb(255, 213, 79), icon.bitmap.getPixel(24, 24))
        tabs.getChildAt(1).performClick()
        assertEquals("https://www.example.com/news", web.lastLoadedUrl)
    }

    @Test
    fun pullReloadsAndHidesTheIndicatorAfterTwoSeconds() {
        // SwipeRefreshLayout fires its listener only on a real pull, so the private listener is
        // fetched by reflection and called directly.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        binding.swapView.isRefreshing = true
        (listener.get(binding.swapView) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        assertEquals(1, web.reloadInvocations)
        // Worked timing: at 1999 ms the indicator is still on; one more ms reaches 2000 and it is
        // cleared.
        idle(1999)
        assertTrue(binding.swapView.isRefreshing)
        idle(1)
        assertFalse(binding.swapView.isRefreshing)
    }

    @Test
    fun headerReloadsOpensTheMenusAndGoesHome() {
        // The header views map to HomeClickListener's actions 0 to 4: reload, left drawer, right
        // drawer, load currentUrl, home.
        binding.imageView2.performClick()
        assertEquals(1, web.reloadInvocations)
        binding.menuButton.performClick()
        // The drawers open because the modes stored at start-up are the navigation ones.
        assertTrue(binding.drawerLayout.isDrawerOpen(GravityCompat.START))
        binding.ivToolbar.performClick()
        assertTrue(binding.drawerLayout.isDrawerOpen(GravityCompat.END))

        // Robolectric never finishes a page, so the client's callback is invoked to set
        // currentUrl.
        web.webViewClient.onPageFinished(binding.webView, home + "page")
        binding.backIcon.performClick()
        assertEquals(home + "page", web.lastLoadedUrl)
        binding.ivLogo.performClick()
        assertEquals("", activity.currentUrl)
        assertEquals(home, web.lastLoadedUrl)
        // The tab load never finishes, so currentUrl stays empty and back falls back to baseUrl.
        binding.rvBottomTab.getChildAt(1).performClick()
        binding.backIcon.performClick()
        assertEquals(activity.baseUrl, web.lastLoadedUrl)
    }

    @Test
    fun withoutNetworkReloadShowsTheMessage() {
        shadowOf(activity.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        binding.imageView2.performClick()
        // Snackbar.show is posted, so the looper must run before its text view exists.
        idle()
        assertEquals(0, web.reloadInvocations)
        val message = activity.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
        assertEquals("No internet connection", message.text.toString())
    }

    @Test
    fun menusStayShutUnlessTheStoredModeIsNavigation() {
        // commit writes synchronously, so the click handlers read LEFT_SLIDER and a missing
        // RIGHT_MENU at once; neither is the navigation mode.
        PreferenceStore.mPreferences.edit().putString("LEFT_MENU", "LEFT_SLIDER").remove("RIGHT_MENU").commit()
        binding.menuButton.performClick()
        binding.ivToolbar.performClick()
        assertFalse(binding.drawerLayout.isDrawerOpen(GravityCompat.START))
        assertFalse(binding.drawerLayout.isDrawerOpen(GravityCompat.END))
    }

    @Test
    fun menuDialogRatesSharesContactsAndCloses() {
        binding.favoriteIcon.performClick()
        assertTrue(HomeActivity.dialogOf(activity).isShowing)
        // Rate dismisses the dialog and starts the store's details page for this package.
        menu(R.id.btnRate)
        assertFalse(HomeActivity.dialogOf(activity).isShowing)
        assertEquals("market://details?id=com.nortetro.bottly", started().dataString)
        menu(R.id.btnShare)
        assertTrue(started().getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("details?id=com.nortetro.bottly"))
        menu(R.id.btnContact)
        // Contact starts a chooser; the mail intent rides in EXTRA_INTENT.
        val mail = started().getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertArrayEquals(arrayOf("contact@example.com"), mail.getStringArrayExtra(Intent.EXTRA_EMAIL))
        binding.favoriteIcon.performClick()
        menu(R.id.btnClose)
        assertFalse(HomeActivity.dialogOf(activity).isShowing)
    }

    @Test
    fun withoutMarketOrMailAppRateOpensTheWebListingAndContactToasts() {
        val listing = "http://play.google.com/store/apps/details?id=com.nortetro.bottly"
        val browser = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "browser"; name = "Browser" } }
        shadowOf(activity.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, Uri.parse(listing)), browser)
        // With checks on, starting an intent that nothing resolves throws
        // ActivityNotFoundException. Rate therefore falls back to the web listing, and contact,
        // with no mail app, shows a toast.
        shadowOf(activity.application).checkActivities(true)
        menu(R.id.btnRate)
        assertEquals(listing, started().dataString)
        menu(R.id.btnContact)
        assertEquals("There is no email client installed.", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun downloadAsksForStorageThenEnqueuesAndKindOneOpensOutside() {
        val file = home + "file.pdf"
        val downloads = shadowOf(activity.getSystemService(DownloadManager::class.java))
        // No storage permission yet: only a request is made and nothing is enqueued.
        web.downloadListener.onDownloadStart(file, "agent", null, "application/pdf", 10)
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(activity).lastRequestedPermission.requestedPermissions[0])
        assertEquals(0, downloads.requestCount)
        shadowOf(activity.application).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // After the grant, the same call enqueues one request for the file's url.
        web.downloadListener.onDownloadStart(file, "agent", null, "application/pdf", 10)
        assertEquals(Uri.parse(file), shadowOf(downloads.getRequest(0)).uri)

        // Kind 1 opens the file outside instead of downloading it.
        DownloadStartListener(1, activity).onDownloadStart(file, "agent", null, "application/pdf", 10)
        assertEquals(file, started().dataString)
    }

    @Test
    fun linksLeavingTheSiteOpenOutsideAndAreTracked() {
        // LinkConfig is a process-wide object, so any value left by an earlier test is cleared.
        LinkConfig.eventTracker.tracked = null
        assertFalse(web.webViewClient.shouldOverrideUrlLoading(binding.webView, home + "inside"))
        // With no scheme the host parses to null and differs from the base host, so the link is
        // sent outside; the started intent carries an added scheme.
        assertTrue(web.webViewClient.shouldOverrideUrlLoading(binding.webView, "other.org/page"))
        assertEquals("http://other.org/page", started().dataString)
        assertEquals("", LinkConfig.eventTracker.tracked)

        // Kind 1 opens LinkConfig.link as stored, without the added scheme.
        ExternalLinkRunnable(1, activity).run()
        assertEquals("other.org/page", started().dataString)
    }

    @Test
    fun gpsOffToastsAndStartsTheResolution() {
        val location = RuntimeEnvironment.getApplication().getSystemService(LocationManager::class.java)
        // Set before the lazy activity exists, so onCreate's settings check already sees GPS off.
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        activity.run { idle() }
        assertEquals("GPS IS OFF", ShadowToast.getTextOfLatestToast())
        assertEquals(activity.gpsRequestCode, shadowOf(activity).lastIntentSenderRequest.requestCode)
    }

    @Test
    fun gpsWithoutProviderToastsAndOtherCodesOrSuccessDoNothing() {
        val location = RuntimeEnvironment.getApplication().getSystemService(LocationManager::class.java)
        // With the provider gone, the check gives the second toast.
        shadowOf(location).removeProvider(LocationManager.GPS_PROVIDER)
        activity.run { idle() }
        assertEquals("Something is wrong in your GPS", ShadowToast.getTextOfLatestToast())
        val handler = GpsResolutionHandler(activity)
        // An error with another status code and a success each show nothing, so the count stays at
        // the one toast above.
        handler.onComplete(Tasks.forException(ApiException(Status(7))))
        handler.onComplete(Tasks.forResult(LocationSettingsResponse()))
        assertEquals(1, ShadowToast.shownToastCount())
    }
}
