/*
 * Identifies a type toggle by the notification type's UUID.
 */
package ru.gardetra.sbis.notification_settings.ui.main_screen.adapter.viewmodel

import java.util.UUID

/**
 * Action переключателя типа уведомлений [typeUuid].
 */
data class NotificationSettingsTypeAction(val typeUuid: UUID) : NotificationSettingsToggleAction() {

    /**
     * As a data class, two actions with the same UUID are equal and share this id.
     */
    override val actionId: String
        get() = typeUuid.toString()
}
