/*
 * Shows DisplayErrorDelegate errors as network-error popups for one fragment, and the resource
 * overload resolves its string and passes it to the text overload.
 */
package ru.gardetra.sbis.socnet_common.util

import androidx.fragment.app.Fragment

import ru.gardetra.sbis.mvp.presenter.DisplayErrorDelegate

/**
 * Делегат для отображения ошибок с помощью всплывающих уведомлений.
 */
internal class PopupNotificationErrorDelegate(private val fragment: Fragment) : DisplayErrorDelegate {

    override fun showLoadingError(messageRes: Int) {
        showLoadingError(fragment.getString(messageRes))
    }

    override fun showLoadingError(message: String) {
        // Errors that arrive while the fragment is not resumed are dropped, not queued.
        if (fragment.isResumed) {
            PopupNotification.showNetworkError(fragment.requireContext(), message)
        }
    }

}
