package ru.gardetra.sbis.notification_settings.ui.main_screen.ui

import java.io.Serializable
import java.util.UUID

/**
 * Данные типа уведомлений.
 *
 */
data class NotificationTypeData(
    val uuid: UUID,
    val name: String,
    val isOn: Boolean,
    val isBlocked: Boolean
) : Serializable
