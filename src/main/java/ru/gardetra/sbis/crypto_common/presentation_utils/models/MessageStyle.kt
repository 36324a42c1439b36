/*
 * Translates one message style into the matching style for a confirmation dialog or a popup
 * notification, so a single value can drive either kind of display.
 */
package ru.gardetra.sbis.crypto_common.presentation_utils.models

import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialogStyle
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle

/**
 * Перечисление для стилей сообщения.
 */
enum class MessageStyle {
    SUCCESS,
    ERROR,
    INFORMATION,
    WARNING;

    /**
     * Соответствующий стиль [ConfirmationDialogStyle].
     */
    val dialogStyle: ConfirmationDialogStyle
        get() = when (this) {
            // This `when` has no else branch, so any new constant must get a branch in both
            // getters or the code will not compile.
            SUCCESS -> ConfirmationDialogStyle.SUCCESS
            ERROR -> ConfirmationDialogStyle.ERROR
            // INFORMATION maps to PRIMARY here, but to INFORMATION in the popup mapping.
            INFORMATION -> ConfirmationDialogStyle.PRIMARY
            WARNING -> ConfirmationDialogStyle.WARNING
        }

    /**
     * Соответствующий стиль [SbisPopupNotificationStyle].
     */
    val popupStyle: SbisPopupNotificationStyle
        get() = when (this) {
            SUCCESS -> SbisPopupNotificationStyle.SUCCESS
            ERROR -> SbisPopupNotificationStyle.ERROR
            INFORMATION -> SbisPopupNotificationStyle.INFORMATION
            WARNING -> SbisPopupNotificationStyle.WARNING
        }
}
