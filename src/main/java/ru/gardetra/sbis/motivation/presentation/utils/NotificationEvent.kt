package ru.gardetra.sbis.motivation.presentation.utils

import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle

/**
 * DTO для хранения данных о создаваемом нотификейшене
 */
data class NotificationEvent (
    val type: SbisPopupNotificationStyle,
    val messageRes: Int,
    val icon: String? = null,
)
