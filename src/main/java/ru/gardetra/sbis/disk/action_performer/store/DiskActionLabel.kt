package ru.gardetra.sbis.disk.action_performer.store

import ru.gardetra.sbis.design.theme.res.SbisString
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle

/**
 * Бизнес-логика. диск. лейбл. действие.
 */
sealed interface DiskActionLabel {
    /**
     *  Бизнес-логика. диск. лейбл. действие. показать всплывающее окно-уведомление.
     *
     * @param type    стиль всплывающего окна-уведомления
     * @param message текст всплывающего окна-уведомления
     */
    data class ShowPopupNotification(
        val type: SbisPopupNotificationStyle,
        val message: SbisString
    ) : DiskActionLabel

    /**
     * Показать диалог подтверждения действия.
     */
    data class ShowConfirmationDialog(val question: SbisString, val confirmationText: SbisString) : DiskActionLabel

    /**
     * Активировать режим массовой операции
     */
    data object ActivateMassOperationMode : DiskActionLabel
}
