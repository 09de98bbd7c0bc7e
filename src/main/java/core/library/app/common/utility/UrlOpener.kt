/*
 * Stateless helpers, reached through the companion's shared instance or its open function.
 */
package core.library.app.common.utility

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.view.View
import com.google.android.material.snackbar.Snackbar

/** Opens a URL in the app that handles it, tells whether a network is up and shows a message. */
class UrlOpener {

    fun isNetworkAvailable(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // No active network gives null, which the comparison turns into false.
        return manager.activeNetworkInfo?.isConnected == true
    }

    fun showMessage(view: View, text: String) {
        Snackbar.make(view, text, Snackbar.LENGTH_LONG).show()
    }

    companion object {
        val instance = UrlOpener()

        fun open(context: Context, url: String) {
            // startActivity throws ActivityNotFoundException when no app handles the URL; nothing
            // here catches it.
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        }
    }
}
