/*
 * Holds the snackbar delay constant and builds the notification event for a missing network
 * connection, an error style with a Wi-Fi icon character.
 */
@file:JvmName("NotificationSnackbarKt")

package ru.gardetra.sbis.motivation.presentation.utils

import ru.gardetra.sbis.common.R
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle

/**
 * One second, in milliseconds.
 */
internal const val DELAY_SHOWING_NOTIFICATION_SNACKBAR = 1000L

/**
 * Создание снипета об отсутствии соединения с интернетом
 */
fun createNoNetworkConnectionSnackbarEvent() = NotificationEvent(
    type = SbisPopupNotificationStyle.ERROR,
    messageRes = R.string.common_no_network_available_check_connection,
    icon = SbisMobileIcon.Icon.smi_WiFiNone.character.toString()
)
