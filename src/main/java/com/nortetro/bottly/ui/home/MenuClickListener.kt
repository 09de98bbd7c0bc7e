/*
 * Handles taps in HomeActivity's menu dialog, with kind selecting the action. Every kind first
 * dismisses the dialog returned by HomeActivity.dialogOf. Kind 1 opens the app's store listing, 2
 * shares a store link as plain text, and 3 composes an email to an address read from
 * PreferenceStore. The owner must be a HomeActivity.
 */
package com.nortetro.bottly.ui.home

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Toast
import com.nortetro.bottly.R
import core.library.app.common.utility.PreferenceStore

class MenuClickListener(
    private val kind: Int,
    private val owner: Any,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            // Kind 0 only closes the dialog and does nothing else.
            0 ->
                HomeActivity.dialogOf(owner as HomeActivity).dismiss()

            1 -> {
                HomeActivity.dialogOf(owner as HomeActivity).dismiss()
                val activity = owner as HomeActivity
                val context = activity.context()
                val uri =
                    Uri.parse("market://details?id=${context.packageName}")
                val goToMarket = Intent(Intent.ACTION_VIEW, uri)
                // NO_HISTORY drops the store screen from the back stack once the user leaves it.
                // NEW_DOCUMENT together with MULTIPLE_TASK opens the screen as its own task entry.
                val flags = Intent.FLAG_ACTIVITY_NO_HISTORY or
                    Intent.FLAG_ACTIVITY_NEW_DOCUMENT or
                    Intent.FLAG_ACTIVITY_MULTIPLE_TASK
                goToMarket.addFlags(flags)
                try {
                    context.startActivity(goToMarket)
                } catch (e: ActivityNotFoundException) {
                    context.startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=${context.packageName}")
                        )
                    )
                }
            }

            2 -> {
                HomeActivity.dialogOf(owner as HomeActivity).dismiss()
                val activity = owner as HomeActivity
                val context = activity.context()
                val shareText = "Download ${activity.getString(R.string.app_name)} " +
                    "app from play store. Click here: " +
                    "https://play.google.com/store/apps/details?" +
                    "id=${activity.packageName}"
                val share = Intent()
                share.action = Intent.ACTION_SEND
                share.putExtra(Intent.EXTRA_TEXT, shareText)
                share.type = "text/plain"
                context.startActivity(share)
            }

            3 -> {
                HomeActivity.dialogOf(owner as HomeActivity).dismiss()
                val activity = owner as HomeActivity
                val context = activity.context()
                // If the ABOUT_EMAIL key is absent, the "" default is returned, so the recipient
                // list then holds one empty address.
                val email = PreferenceStore.mPreferences.getString(
                    "ABOUT_EMAIL",
                    ""
                )!!
                val emailAddress = arrayOf(email)
                val subject = "Contact with via " + activity.getString(R.string.app_name) + " app"
                val body = ""
                val intent = Intent(Intent.ACTION_SEND)
                intent.data = Uri.parse("mailto:")
                intent.type = "text/plain"
                intent.putExtra(Intent.EXTRA_EMAIL, emailAddress)
                intent.putExtra(Intent.EXTRA_SUBJECT, subject)
                intent.putExtra(Intent.EXTRA_TEXT, body)
                try {
                    // The chooser lets the user pick an email app. If startActivity throws
                    // ActivityNotFoundException, a short toast is shown instead.
                    val selector = Intent.createChooser(intent, "Contact with email!")
                    context.startActivity(selector)
                } catch (e: ActivityNotFoundException) {
                    val message = "There is no email client installed."
                    Toast.makeText(context.applicationContext, message, Toast.LENGTH_SHORT).show()
                }
            }

            else -> throw NullPointerException()
        }
    }
}
