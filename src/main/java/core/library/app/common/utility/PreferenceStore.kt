/*
 * Wraps one private SharedPreferences file named after the package; initPreferences must run
 * before getString, because mPreferences is a lateinit companion field shared by every instance.
 */
package core.library.app.common.utility

import android.content.Context
import android.content.SharedPreferences
import com.nortetro.bottly.R

/** The app's preferences; the settings' menu modes and contact e-mail are stored here at start. */
class PreferenceStore {

    fun initPreferences(context: Context) {
        mPreferences = context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
        // Rewrites the three keys from resources on every call, replacing any earlier edits; apply
        // writes to disk in the background.
        mPreferences.edit()
            .putString("LEFT_MENU", context.getString(R.string.left_menu))
            .putString("RIGHT_MENU", context.getString(R.string.right_menu))
            .putString("ABOUT_EMAIL", context.getString(R.string.about_email))
            .apply()
    }

    fun getString(key: String, defValue: String): String? = mPreferences.getString(key, defValue)

    companion object {
        lateinit var mPreferences: SharedPreferences
        var instance: PreferenceStore? = null
        val defaultInstance = PreferenceStore()
    }
}
