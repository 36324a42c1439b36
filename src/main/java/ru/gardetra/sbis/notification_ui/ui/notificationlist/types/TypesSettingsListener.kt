/*
 * Receives updates of the types setting state, which may be null.
 */
package ru.gardetra.sbis.notification_ui.ui.notificationlist.types

interface TypesSettingsListener {
    fun onTypesOnStateUpdated(isOn: Boolean?)
}
