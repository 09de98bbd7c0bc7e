/*
 * Checks what the application's start-up leaves behind: the cached settings, the stored
 * preferences, Firebase and OneSignal initialised, and light mode forced.
 */
package com.nortetro.bottly

import androidx.appcompat.app.AppCompatDelegate
import app.data.tracking.EventTracker
import com.google.firebase.firestore.FirebaseFirestore
import com.onesignal.OneSignal
import core.library.app.common.utility.PreferenceStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class ApplicationClassTest {
    @Test
    fun startLoadsSettingsAndPreferencesStartsFirebaseAndOneSignalInLightMode() {
        val app = RuntimeEnvironment.getApplication()
        // Robolectric creates the manifest's application before the test body, so start-up has
        // already run.
        assertTrue(app is ApplicationClass)
        // The third tab's title is empty, the case where a tab hides its title.
        assertEquals(listOf("Home", "News", ""), EventTracker.config!!.tabs.map { it.title })
        assertEquals("RIGHT_MENU_NAVIGATION", PreferenceStore.mPreferences.getString("RIGHT_MENU", null))
        assertEquals("contact@example.com", PreferenceStore.mPreferences.getString("ABOUT_EMAIL", null))

        // the Firestore stand-in throws unless the default FirebaseApp was started
        assertFalse(FirebaseFirestore.getInstance().firestoreSettings.isPersistenceEnabled)

        // offline, OneSignal keeps its context and app id until its server answers
        val delayed = field(null, OneSignal::class.java, "delayedInitParams")!!
        assertEquals(app, field(delayed, delayed.javaClass, "context"))
        assertEquals(app.getString(R.string.onesignal_app_id), field(delayed, delayed.javaClass, "appId"))
        // The handler is fetched by reflection and invoked by hand, since no notification can
        // arrive in the test.
        val handler = field(null, OneSignal::class.java, "notificationOpenedHandler")
        (handler as OneSignal.OSNotificationOpenedHandler).notificationOpened(null)
        assertEquals("NotificationOpenedHandler: null", ShadowLog.getLogsForTag("---ApplicationClass").last().msg)

        // This is a process-wide default, so every activity starts in light mode.
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode())
    }

    /**
     * getDeclaredField finds only fields declared on type itself, not inherited ones; a null owner
     * reads a static field, and a renamed field throws NoSuchFieldException.
     */
    private fun field(owner: Any?, type: Class<*>, name: String): Any? =
        type.getDeclaredField(name).apply { isAccessible = true }.get(owner)
}
