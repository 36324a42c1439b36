package ru.gardetra.sbis.notification_ui.feature.list.common.store

import ru.gardetra.sbis.info_decl.model.NotificationType
import ru.gardetra.sbis.notification_api.action.ActionDelegate
import ru.gardetra.sbis.notification_api.action.FragmentOpenArgs
import ru.gardetra.sbis.notification_api.action.TransferModel
import ru.gardetra.sbis.notification_ui.data.model.action.NotificationFragmentAction
import ru.gardetra.sbis.notification_ui.data.viewmodel.BaseNotificationVM
import ru.gardetra.sbis.notification_ui.feature.list.common.presentation.BaseListRouter
import ru.gardetra.sbis.pushnotification.PushType
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Лейблы для роутинга, часть шаблона MVI.
 * Лейблы - однократные события, которые передаются наружу.
 *
 */
internal sealed interface Label {

    /**
     * Передать событие в роутер.
     *
     * @param router роутер фичи.
     */
    fun handle(router: BaseListRouter)

    /**
     * Обработать действие над нотификацией.
     */
    data class HandleNotificationAction(
        private val notification: BaseNotificationVM,
        private val action: (TransferModel, ActionDelegate, FragmentOpenArgs) -> Unit
    ) : Label {

        // The router receives the lambda itself. Because it is a constructor property, two labels
        // are equal only when they hold the same lambda instance.
        override fun handle(router: BaseListRouter) {
            router.handleNotificationAction(notification, action)
        }
    }

    /**
     * Открыть карточку нотификации.
     */
    data class OpenNotification(
        private val notification: BaseNotificationVM
    ) : Label {

        override fun handle(router: BaseListRouter) {
            router.openCard(notification)
        }
    }

    /**
     * Открыть карточку нотификации по её типу и модели перехода.
     */
    data class OpenNotificationOutside(
        private val notificationType: NotificationType,
        private val transferModel: TransferModel
    ) : Label {

        override fun handle(router: BaseListRouter) {
            // Opens the card from the type and transfer model alone, with no list item view model,
            // unlike OpenNotification.
            router.openCard(notificationType, transferModel)
        }
    }

    /**
     * В ответ на обработку событий нотификации фрагменту отдают команду выполнить действие.
     */
    data class PerformFragmentAction(
        private val fragmentAction: NotificationFragmentAction
    ) : Label {
        override fun handle(router: BaseListRouter) {
            router.performFragmentAction(fragmentAction)
        }
    }

    /**
     * Закрыть экран с нотификациями.
     */
    data object CloseScreen : Label {

        override fun handle(router: BaseListRouter) {
            router.closeScreen()
        }

        /**
         * Returns the bare object name, matching the name-based toString form of the other labels.
         */
        override fun toString(): String {
            return "CloseScreen"
        }
    }

    /**
     * Отобразить ошибку загрузки нотификаций.
     */
    data class LoadingError(
        val message: String,
        val isNetwork: Boolean
    ) : Label {

        override fun handle(router: BaseListRouter) {
            // Only network failures get the wifi-off icon; every other loading error passes null
            // as the icon.
            val icon = if (isNetwork) SabyIcon.Icon.wifiOff else null
            router.showErrorMessage(message, icon)
        }
    }

    /**
     * Отменить показ push-сообщений заданных типов.
     */
    data class CancelAllPush(
        private val types: Set<PushType>
    ) : Label {

        override fun handle(router: BaseListRouter) {
            router.cancelAllPush(types)
        }
    }


    /**
     * Включить или выключить показ пуш-уведомлений.
     */
    data class ChangeNeedShowPush(
        private val types: Set<PushType>,
        private val needShowPush: Boolean
    ) : Label {

        override fun handle(router: BaseListRouter) {
            // True turns pushes on for the given types, false turns them off; the set goes to the
            // router as is.
            router.setNeedShowPush(types, needShowPush)
        }
    }
}
