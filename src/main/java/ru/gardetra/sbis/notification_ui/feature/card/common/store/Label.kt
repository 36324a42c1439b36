/*
 * Defines one-shot events that a card store emits to the view side. Each event holds its own data
 * and, when handle is called, forwards it to one matching BaseCardRouter call, so the consumer
 * calls handle instead of checking the event type.
 */
package ru.gardetra.sbis.notification_ui.feature.card.common.store

import ru.gardetra.sbis.info_decl.notification.NotificationUUID
import ru.gardetra.sbis.notification_ui.data.model.action.NotificationFragmentAction
import ru.gardetra.sbis.notification_ui.feature.card.common.presentation.BaseCardRouter

/**
 * Lable - эфемерные события, сообщения одно-актора другому-актору или view.
 */
internal interface Label {

    fun handle(router: BaseCardRouter)

    /**
     * Запускает action уведомления.
     */
    data class PerformFragmentAction(private val fragmentAction: NotificationFragmentAction) : Label {
        // The wrapped action is passed to the router unchanged.
        override fun handle(router: BaseCardRouter) = router.performFragmentAction(fragmentAction)
    }

    /**
     * Закрыть экран.
     */
    data object CloseScreen : Label {
        override fun handle(router: BaseCardRouter) = router.closeScreen()
    }

    /**
     * Отмена пуша.
     */
    data class CancelPush(
        private val contentUuid: NotificationUUID,
        private val eventUuid: NotificationUUID?
    ) : Label {
        /**
         * eventUuid may be null and is passed to the router as is, along with the required
         * contentUuid.
         */
        override fun handle(router: BaseCardRouter) = router.cancelPush(contentUuid, eventUuid)
    }

    /**
     * Показать сообщение об ошибке.
     */
    data class LoadingError(val message: String) : Label {
        override fun handle(router: BaseCardRouter) = router.showErrorMessage(message)
    }

}
