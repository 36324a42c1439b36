/*
 * Maps two design-system style enums onto EdoMessage.Style. Both whens are exhaustive without an
 * else branch, so a new constant in either source enum stops compilation until it is mapped.
 */
package ru.gardetra.sbis.edo.common

import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialogStyle
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle

/** Перевести стиль попапа подтверждений в стиль сообщения. */
fun ConfirmationDialogStyle.toMessageStyle(): EdoMessage.Style =
    when(this) {
        ConfirmationDialogStyle.ERROR -> EdoMessage.Style.ERROR
        ConfirmationDialogStyle.PRIMARY -> EdoMessage.Style.PRIMARY
        ConfirmationDialogStyle.SUCCESS -> EdoMessage.Style.SUCCESS
        ConfirmationDialogStyle.WARNING -> EdoMessage.Style.WARNING
    }

/** Перевести стиль попапа уведомлений в стиль сообщения. */
fun SbisPopupNotificationStyle.toMessageStyle(): EdoMessage.Style =
    when(this) {
        SbisPopupNotificationStyle.ERROR -> EdoMessage.Style.ERROR
        // Information and notification popups both become PRIMARY, so the resulting style cannot
        // tell them apart.
        SbisPopupNotificationStyle.INFORMATION -> EdoMessage.Style.PRIMARY
        SbisPopupNotificationStyle.NOTIFICATION -> EdoMessage.Style.PRIMARY
        SbisPopupNotificationStyle.SUCCESS -> EdoMessage.Style.SUCCESS
        SbisPopupNotificationStyle.WARNING -> EdoMessage.Style.WARNING
    }
