package ru.gardetra.sbis.design.message_panel.vm.notification

import androidx.annotation.StringRes

/**
 * Делегат уведомлений панели сообщений.
 */
internal interface NotificationDelegate {

    /**
     * Показать уведомление с текстом [messageRes].
     */
    fun showNotification(@StringRes messageRes: Int)
}
