/*
 * Shows a fragment's loading errors as network-error popups, turning resource ids into text first.
 */
package ru.gardetra.sbis.mvp.presenter

import androidx.fragment.app.Fragment

internal class PopupNotificationErrorDelegate(
        private val fragment: Fragment
) : DisplayErrorDelegate {

    override fun showLoadingError(resId: Int) {
        showLoadingError(fragment.getString(resId))
    }

    override fun showLoadingError(message: String) {
        // Errors that arrive while the fragment is not resumed are dropped, not queued.
        if (fragment.isResumed) {
            // An empty message falls back to the default no-connection text.
            if (message.isNotEmpty()) {
                PopupNotification.showNetworkError(fragment.requireContext(), message)
            } else {
                PopupNotification.showNetworkError(fragment.requireContext())
            }
        }
    }

}
