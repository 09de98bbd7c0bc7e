/*
 * Sets up app-wide services once at process start: it initializes two context-holding singletons,
 * then Firebase Firestore and OneSignal push only when their boolean resource flags are true, and
 * finally forces the light theme.
 */
package com.nortetro.bottly

import android.app.Application
import android.content.Context
import android.util.Log

import androidx.appcompat.app.AppCompatDelegate

import com.google.firebase.FirebaseApp
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.FirebaseFirestoreSettings
import com.onesignal.OneSignal

import com.rocket.library.setting.AppDataInstance
import core.library.app.common.utility.PreferenceStore

class ApplicationClass : Application() {

    private val logTag = "---ApplicationClass"
    lateinit var mContext: Context

    override fun onCreate() {
        super.onCreate()
        // mContext is lateinit, so reading it before onCreate throws
        // UninitializedPropertyAccessException.
        mContext = this@ApplicationClass

        AppDataInstance.getInstance(mContext)

        PreferenceStore.defaultInstance.initPreferences(mContext)

        // Firebase Notifications

        if (resources.getBoolean(R.bool.enable_firebase_notification)) {
            FirebaseApp.initializeApp(mContext)
            // Disables Firestore's offline disk cache; settings must be assigned before any other
            // Firestore use, or Firestore throws IllegalStateException.
            val settings = FirebaseFirestoreSettings.Builder()
                .setPersistenceEnabled(false)
                .build()
            val firestore = FirebaseFirestore.getInstance()
            firestore.firestoreSettings = settings
        }

        // Onesignal Notifications

        if (resources.getBoolean(R.bool.enable_onesignal)) {
            // The context is passed before the app id is set.
            OneSignal.initWithContext(this)
            OneSignal.setAppId(getString(R.string.onesignal_app_id))
            OneSignal.setNotificationOpenedHandler(OneSignal.OSNotificationOpenedHandler {
                Log.e(logTag, "NotificationOpenedHandler: $it")
            })
        }

        // Forces light theme regardless of the system dark-mode setting.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
    }
}
