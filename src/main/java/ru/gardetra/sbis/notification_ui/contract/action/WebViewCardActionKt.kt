/*
 * Builds a notification's web-view fragment from its web URL and tags it with the notification's
 * UUID.
 */
@file:JvmName("WebViewCardActionKt")

package ru.gardetra.sbis.notification_ui.contract.action

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.notification_api.action.FragmentOpenArgs
import ru.gardetra.sbis.notification_api.action.TransferModel
import ru.gardetra.sbis.notification_ui.util.withNotificationUuidArgs

/**
 * Получить фрагмент веб-просмотра для уведомления
 */
fun getWebViewFragment(notification: TransferModel, openArgs: FragmentOpenArgs): Fragment? {
    // A null or empty URL returns null, and no fragment is made.
    val webUrl = notification.webUrl?.takeIf { it.isNotEmpty() } ?: return null
    // Uses the String overload, which sets the back button from openArgs.
    return getWebViewFragment(webUrl, openArgs).withNotificationUuidArgs(notification.notificationUUID)
}
