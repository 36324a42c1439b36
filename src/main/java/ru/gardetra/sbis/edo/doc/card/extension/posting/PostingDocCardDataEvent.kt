package ru.gardetra.sbis.edo.doc.card.extension.posting

import ru.gardetra.sbis.design.theme.res.SbisString
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle

/**
 * Тип события для "Карточки" на которые она может подписаться для отображения чего-либо
 */
sealed interface PostingDocCardDataEvent {

    /** Показать сообщение об ошибке. */
    class ShowErrorDialog(val message: SbisString) : PostingDocCardDataEvent

    /** Показать подтверждение. */
    class ShowUserValidationDialog(val message: SbisString) : PostingDocCardDataEvent

    /** Показать лоадер. */
    class ShowLoadingDialog(val message: SbisString) : PostingDocCardDataEvent

    /** Закрыть диалоги, если открыты. */
    class CloseAllDialogs : PostingDocCardDataEvent

    /** Закрыть экран. */
    class CloseScreen : PostingDocCardDataEvent

    /** Показать уведомление. */
    class ShowNotification(
        val message: SbisString,
        val comment: SbisString? = null,
        val style: SbisPopupNotificationStyle,
    ) : PostingDocCardDataEvent
}
