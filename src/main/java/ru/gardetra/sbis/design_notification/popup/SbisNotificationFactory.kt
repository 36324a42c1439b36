package ru.gardetra.sbis.design_notification.popup

import android.content.Context
import android.view.View

/**
 * Фабрика содержимого всплывающего уведомления.
 */
interface SbisNotificationFactory {

    /**
     * Создать view уведомления. [onRequestClose] закрывает показанное уведомление.
     */
    fun createView(context: Context, onRequestClose: (() -> Unit)?): View
}
