/*
 * Lets a caller switch the notification-types setting on or off.
 */
package ru.gardetra.sbis.notification_ui.ui.notificationlist.types

interface ChangeTypesSettingsHandler {
    fun changeOnTypesState(isOn: Boolean)
}
