/*
 * Shows message to the user as an information-style popup with the info icon, using
 * SbisPopupNotification.
 */
package ru.gardetra.sbis.calendar.eventcards.doc_creation_handler

import ru.gardetra.sbis.design_notification.SbisPopupNotification
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Показывает информационное всплывающее уведомление с текстом [message].
 */
internal suspend inline fun subscribeNotificationSync(message: String) {
    // The text is passed through unchanged, while the style and icon are fixed, so calls differ
    // only in their message.
    SbisPopupNotification.push(
        SbisPopupNotificationStyle.INFORMATION,
        message,
        SabyIcon.Icon.info,
    )
}
