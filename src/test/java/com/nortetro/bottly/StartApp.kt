/*
 * Resolves the launcher class from the package's launch intent, drives it through Robolectric's
 * setup and drains the main looper before reading the views.
 */
package com.nortetro.bottly

import android.app.Activity
import android.os.Looper
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Not a test: starts the app as Android does (the manifest's application, then its launcher
 * activity) and prints what the home screen shows. Run: mvn test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        // The !! fails when the manifest declares no launcher activity.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val launcher = Class.forName(launch.component!!.className) as Class<Activity>
        // setup runs create, start and resume, then makes the activity visible.
        val activity = Robolectric.buildActivity(launcher, launch).setup().get()
        // Runs the tasks posted to the main looper, as HomeActivityTest does before counting tab
        // rows.
        shadowOf(Looper.getMainLooper()).idle()
        val tabs = activity.findViewById<RecyclerView>(R.id.rvBottomTab)
        println("Started ${app.javaClass.simpleName}, then ${launcher.simpleName}")
        // Robolectric's WebView fetches nothing; the shadow only records the last url passed to
        // loadUrl.
        println("Page loaded: " + shadowOf(activity.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
        println("Tabs: " + (0 until tabs.childCount).map { "[" + tabs.getChildAt(it).findViewById<TextView>(R.id.txtTab).text + "]" })
    }
}
