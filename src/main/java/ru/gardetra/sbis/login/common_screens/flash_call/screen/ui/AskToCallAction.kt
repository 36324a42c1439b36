/*
 * Opens the phone dialer prefilled with the given number for a fragment, without placing the call.
 */
package ru.gardetra.sbis.login.common_screens.flash_call.screen.ui

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment

/** Открывает набор номера [phone]. */
internal class AskToCallAction(
    private val phone: String
) : (Fragment) -> Unit {

    override fun invoke(fragment: Fragment) {
        val callIntent = Intent(Intent.ACTION_DIAL)
        callIntent.data = Uri.parse("tel:${phone}")
        // Any exception from starting the dialer is caught and dropped, so nothing visible
        // happens.
        runCatching { fragment.startActivity(callIntent) }
    }
}
