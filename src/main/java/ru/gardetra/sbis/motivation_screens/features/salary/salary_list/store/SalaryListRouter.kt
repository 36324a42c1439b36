/*
 * Performs the navigation and notification side effects requested by labels, each inside execute
 * with the fragment it supplies. Going back is delegated to the activity's
 * OnBackPressedDispatcher, so it follows the same path as a system back press, including any
 * registered back callbacks.
 */
package ru.gardetra.sbis.motivation_screens.features.salary.salary_list.store

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design_notification.SbisPopupNotification
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.mvi_extension.router.Router
import ru.gardetra.sbis.mvi_extension.router.fragment.FragmentRouter
import ru.gardetra.sbis.sabyfonts.SabyFontIcon

class SalaryListRouter : FragmentRouter(), Router<Fragment> {

    fun navigateBack() {
        execute { fragment ->
            fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }

    fun showNotification(message: PlatformSbisString, icon: SabyFontIcon?, style: SbisPopupNotificationStyle) {
        execute { fragment ->
            val context = fragment.requireContext()
            // The message is resolved to text with the fragment's context just before pushing; a
            // null icon selects the push overload that takes no icon.
            val messageString = message.getString(context)
            if (icon == null) {
                SbisPopupNotification.push(style, messageString)
            } else {
                SbisPopupNotification.push(style, messageString, icon)
            }
        }
    }
}
