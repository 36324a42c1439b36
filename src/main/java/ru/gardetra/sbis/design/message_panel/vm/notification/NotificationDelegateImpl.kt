/*
 * Shows each notification as a toast by passing the injected Context and the string resource id to
 * SbisPopupNotification.pushToast. Nothing is queued or stored here.
 */
package ru.gardetra.sbis.design.message_panel.vm.notification

import android.content.Context

import javax.inject.Inject

import ru.gardetra.sbis.design_notification.SbisPopupNotification

/**
 * Реализация [NotificationDelegate]: уведомления показываются тостом.
 *
 * @see NotificationDelegate
 */
internal class NotificationDelegateImpl @Inject constructor(
    private val context: Context
) : NotificationDelegate {

    override fun showNotification(messageRes: Int) {
        SbisPopupNotification.pushToast(context, messageRes)
    }
}
