/*
 * Lets any Context push a popup notification, passing the message and style to
 * SbisPopupNotification.push in the order it takes.
 */
package ru.gardetra.sbis.my_documents.utils

import android.content.Context
import ru.gardetra.sbis.design_notification.SbisPopupNotification
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle

fun Context.pushPopupNotification(message: String, style: SbisPopupNotificationStyle) =
    SbisPopupNotification.push(this, style, message)
