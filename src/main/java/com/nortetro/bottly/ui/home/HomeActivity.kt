/*
 * Shows the site in a WebView and wires every control in onCreate, which must run before most
 * other methods here because they use mBinding, baseUrl or menuDialog. Links on baseUrl's host
 * stay in the WebView; any other link goes to LinkConfig.link and then to ExternalLinkRunnable.
 * onPageFinished keeps currentUrl at the last finished page. With enable_ads set, each ad kind is
 * requested once here. HomeAdsTest shows their callbacks retrying and reloading on timings drawn
 * from the delay fields, and only while adsEnabled holds.
 */
package com.nortetro.bottly.ui.home

import android.Manifest
import android.app.Dialog
import android.app.DownloadManager
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.View
import android.webkit.URLUtil
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.recyclerview.widget.GridLayoutManager
import app.base.core.common.config.LinkConfig
import app.home.ads.AdapterStatusLogger
import app.home.ads.BottomTabAdapter
import app.home.ads.GpsResolutionHandler
import app.home.ads.HomeRefreshListener
import app.home.ads.InterstitialLoadCallback
import app.home.ads.RewardedLoadCallback
import app.ui.binding.HomeBinding
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.location.LocationSettings
import com.nortetro.bottly.R
import com.rocket.library.setting.AppDataInstance
import unnamed.HomeClickListener

/** The launcher: the web site in a WebView with its header, bottom tabs, drawers, menu and ads. */
class HomeActivity : AppCompatActivity() {

    /**
     * Tag under which HomeAdsTest reads the ad errors.
     */
    @JvmField
    val TAG = "HomeActivity"

    @JvmField
    var adsEnabled = false

    /**
     * Not set in this class; HomeAdsTest reads 40000 + 60000 here once both full-screen ads have
     * shown.
     */
    @JvmField
    var adDelay = 0

    /**
     * Both per-kind delays stay 0 unless ads are enabled.
     */
    @JvmField
    var interstitialDelay = 0

    @JvmField
    var rewardedDelay = 0

    /**
     * Null until a loaded ad is stored; HomeAdsTest finds it set after the first load.
     */
    @JvmField
    var interstitialAd: InterstitialAd? = null

    @JvmField
    var rewardedAd: RewardedAd? = null

    @JvmField
    val gpsRequestCode = 1001

    lateinit var mBinding: HomeBinding

    /**
     * A failed banner is retried after retryDelay ms only while this is true.
     */
    var bannerVisible = false
    var retryDelay = 0L
    val pendingPermission = Manifest.permission.WRITE_EXTERNAL_STORAGE
    var baseUrl = ""
    var currentUrl = ""
    /**
     * lateinit, so dialogOf throws UninitializedPropertyAccessException before onCreate.
     */
    private lateinit var menuDialog: Dialog

    fun context(): Context = this

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = HomeBinding.inflate(layoutInflater)
        setContentView(mBinding.rootLayout)
        baseUrl = getString(R.string.base_url)

        mBinding.webView.settings.javaScriptEnabled = true
        mBinding.webView.webViewClient = object : WebViewClient() {
            @Suppress("OVERRIDE_DEPRECATION")
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                // Only an exact host match stays inside; a link with no scheme parses to a null
                // host and goes out.
                if (Uri.parse(url).host == Uri.parse(baseUrl).host) return false
                // ExternalLinkRunnable gets only a kind and this activity, so the link must be
                // stored first.
                LinkConfig.link = url
                runOnUiThread(ExternalLinkRunnable(resources.getInteger(R.integer.external_link_kind), this@HomeActivity))
                // True stops the WebView loading the link itself.
                return true
            }

            override fun onPageFinished(view: WebView, url: String) {
                currentUrl = url
            }
        }
        // The kind comes from download_kind; with kind 1, HomeActivityTest sees the file opened
        // outside instead of downloaded.
        mBinding.webView.setDownloadListener(DownloadStartListener(resources.getInteger(R.integer.download_kind), this))
        mBinding.swapView.setOnRefreshListener(HomeRefreshListener(this))

        // HomeClickListener's actions 0-4, in order
        listOf(mBinding.imageView2, mBinding.menuButton, mBinding.ivToolbar, mBinding.backIcon, mBinding.ivLogo)
            .forEachIndexed { action, view -> view.setOnClickListener(HomeClickListener(action, this)) }

        val tabs = ArrayList(AppDataInstance.getInstance(this).tabs)
        // One column per tab; with no tabs the span would be 0, which GridLayoutManager rejects.
        mBinding.rvBottomTab.layoutManager = GridLayoutManager(this, tabs.size)
        mBinding.rvBottomTab.adapter = BottomTabAdapter(tabs) { loadUrl(tabs[it].url) }

        menuDialog = Dialog(this).apply { setContentView(R.layout.dialog_menu) }
        // Each id's position in this list is the kind its MenuClickListener gets.
        listOf(R.id.btnClose, R.id.btnRate, R.id.btnShare, R.id.btnContact).forEachIndexed { kind, id ->
            menuDialog.findViewById<View>(id)!!.setOnClickListener(MenuClickListener(kind, this))
        }
        mBinding.favoriteIcon.setOnClickListener { menuDialog.show() }

        adsEnabled = resources.getBoolean(R.bool.enable_ads)
        if (adsEnabled) {
            interstitialDelay = resources.getInteger(R.integer.interstitial_delay)
            rewardedDelay = resources.getInteger(R.integer.rewarded_delay)
            retryDelay = resources.getInteger(R.integer.banner_retry_delay).toLong()
            MobileAds.initialize(this, AdapterStatusLogger.INSTANCE)
            // Set before the first banner request so that a failure of that request is retried.
            bannerVisible = true
            showBanner(getString(R.string.banner_ad_unit_id))
            loadInterstitialAd(this, getString(R.string.interstitial_ad_unit_id))
            loadRewardedAd(this, getString(R.string.rewarded_ad_unit_id))
        }

        // GpsResolutionHandler toasts when GPS is off or missing, and starts a resolution with
        // gpsRequestCode.
        LocationSettings.check(this).addOnCompleteListener(GpsResolutionHandler(this))
        loadHome()
    }

    fun loadUrl(url: String) = mBinding.webView.loadUrl(url)

    fun loadHome() = loadUrl(baseUrl)

    fun openLeftDrawer() = mBinding.drawerLayout.openDrawer(GravityCompat.START, false)

    fun openRightDrawer() = mBinding.drawerLayout.openDrawer(GravityCompat.END, false)

    /**
     * url receives the ad unit id; each call sets a fresh listener before loading.
     */
    fun showBanner(url: String) {
        mBinding.viewBannerAds.setAdListener(BannerAdListener(this, url))
        mBinding.viewBannerAds.loadAd(url)
    }

    /** True when [permission] is granted; else asks for it when [request] and returns false. */
    fun ensurePermission(permission: String, request: Boolean): Boolean {
        if (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED) return true
        // false returns before the user answers, so callers must try again later.
        if (request) ActivityCompat.requestPermissions(this, arrayOf(permission), 1002)
        return false
    }

    companion object {
        @JvmStatic
        fun loadInterstitialAd(activity: HomeActivity, adUnitId: String) =
            InterstitialAd.load(activity, adUnitId, InterstitialLoadCallback(activity, adUnitId))

        @JvmStatic
        fun loadRewardedAd(activity: HomeActivity, adUnitId: String) =
            RewardedAd.load(activity, adUnitId, RewardedLoadCallback(activity, adUnitId))

        fun dialogOf(activity: HomeActivity): Dialog = activity.menuDialog

        fun startDownload(activity: HomeActivity, url: String, userAgent: String, mimetype: String) {
            // Expects storage permission already granted (see ensurePermission); the file name is
            // guessed from url and MIME type, and the WebView's user agent is sent.
            val request = DownloadManager.Request(Uri.parse(url))
                .setMimeType(mimetype)
                .addRequestHeader("User-Agent", userAgent)
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, URLUtil.guessFileName(url, null, mimetype))
            (activity.getSystemService(DOWNLOAD_SERVICE) as DownloadManager).enqueue(request)
        }
    }
}
