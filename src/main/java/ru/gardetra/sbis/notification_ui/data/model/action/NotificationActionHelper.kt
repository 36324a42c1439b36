package ru.gardetra.sbis.notification_ui.data.model.action

import ru.gardetra.sbis.info_decl.model.NotificationType
import ru.gardetra.sbis.info_decl.notification.view.NotificationListViewConfiguration
import ru.gardetra.sbis.notification_api.action.ActionDelegate
import ru.gardetra.sbis.notification_api.action.FragmentOpenArgs
import ru.gardetra.sbis.notification_api.action.TransferModel
import ru.gardetra.sbis.notification_ui.data.viewmodel.BaseNotificationVM
import ru.gardetra.sbis.notification_ui.feature.common.router.NotificationActionRouter

/**
 * Хелпер для запуска действий при нажатии на уведомление. Принимает в себя набор повторяющихся для различных экранов
 * работ с действиями.
 *
 * @param router Роутер для перехода по действиям
 * @param configuration Конфигурация списка
 * @param isTablet Признак планшета
 * @param actionHandlers Множество обработчиков действий уведомления
 * @param fullWidthMode Открытие карточки на всю ширину экрана
 * @param fragmentFactory Фабрика, создающая фрагментные действия. Используется, если для типа уведомления нет
 * обработчика в [actionHandlers].
 */
internal class NotificationActionHelper (
    private val router: NotificationActionRouter,
    private val configuration: NotificationListViewConfiguration,
    isTablet: Boolean,
    private val actionHandlers: Map<NotificationType, (transferModel: TransferModel, router: ActionDelegate, openArgs: FragmentOpenArgs) -> Unit>,
    fullWidthMode: Boolean,
    private val fragmentFactory: NotificationFragmentActionFactory? = null
) : ActionDelegate by router {

    /**
     * Content is full-screen on phones and when the list is set up as a full list. Example: a
     * tablet with asFullList false gives false, so fragmentOpenArgs never enables swipe back and shows
     * the back button only with fullWidthMode.
     */
    private val isFullScreenContent = configuration.asFullList || !isTablet

    /**
     * Аргументы для открытия фрагмента с необходимой анимацией и типом показа
     */
    val fragmentOpenArgs = FragmentOpenArgs( // По умолчанию на телефоне запуск на весь экран
        swipeBackEnabled = isFullScreenContent && configuration.isSwipeEnabled,
        needShowBackButton = isFullScreenContent || fullWidthMode
    )

    /**
     * Метод для открытия уведомления.
     *
     * @param notificationVM Уведомление, которое необходимо запустить
     */
    fun openNotification(notificationVM: BaseNotificationVM) {
        // A handler registered for the type wins. The factory is tried only when there is none,
        // because a handler returns Unit, which never triggers the elvis. With neither a handler
        // nor a factory, nothing opens.
        actionHandlers[notificationVM.syncType.toNotificationType()]?.invoke(
            notificationVM.getTransferModel(),
            router,
            fragmentOpenArgs
        ) ?: fragmentFactory?.createAction(notificationVM)?.let { router.performTransition(it) }
    }

    /**
     * Метод для открытия уведомления.
     *
     * @param notificationType Тип уведомления
     * @param transferModel Модель переноса уведомления
     */
    fun openNotification(notificationType: NotificationType, transferModel: TransferModel) {
        // Unlike the other overload, this one does not apply fullWidthMode and has no factory
        // fallback, so an unregistered type is ignored.
        actionHandlers[notificationType]?.invoke(
            transferModel,
            router,
            FragmentOpenArgs(
                swipeBackEnabled = isFullScreenContent && configuration.isSwipeEnabled,
                needShowBackButton = isFullScreenContent
            )
        )
    }
}
