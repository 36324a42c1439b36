/*
 * Dismisses the DialogFragment tagged PIN_CREATION_TAG if one is attached, and otherwise does
 * nothing.
 */
package ru.gardetra.sbis.login.host

import androidx.fragment.app.DialogFragment

internal object PinCreationCloser : (HostFragment) -> Unit {
    override fun invoke(fragment: HostFragment) {
        (fragment.childFragmentManager.findFragmentByTag("PIN_CREATION_TAG") as? DialogFragment)?.dismiss()
    }
}
