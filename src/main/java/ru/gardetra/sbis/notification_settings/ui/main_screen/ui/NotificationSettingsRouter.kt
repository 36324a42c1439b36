/*
 * Declares the navigation and dialog actions of the notification settings screen, as a Router over
 * Fragment.
 */
package ru.gardetra.sbis.notification_settings.ui.main_screen.ui

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.mvi_extension.router.Router

interface NotificationSettingsRouter : Router<Fragment> {
    fun openTypeScreen(typeData: NotificationTypeData)
    fun openVideoCallSettings(anchorViewTag: String)
    fun openNotifyIntervalSettings(anchorViewTag: String)
    fun closeScreen()
    fun showErrorMessage(message: String)
    fun requestPermission()
    fun showServiceAvailabilityDialog()
}
