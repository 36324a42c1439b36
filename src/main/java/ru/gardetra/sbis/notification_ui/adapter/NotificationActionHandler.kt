package ru.gardetra.sbis.notification_ui.adapter

import ru.gardetra.sbis.notification_api.action.ActionDelegate
import ru.gardetra.sbis.notification_api.action.FragmentOpenArgs
import ru.gardetra.sbis.notification_api.action.TransferModel
import ru.gardetra.sbis.notification_ui.data.viewmodel.BaseNotificationVM
import ru.gardetra.sbis.notification_ui.data.viewmodel.NotificationButtonVM

/**
 * Обработчик действий и нажатий на кнопки уведомлений.
 */
internal interface NotificationActionHandler {

    /**
     * Обработать действие [handler] над ViewModel [vm] уведомления.
     */
    fun handleAction(
        vm: BaseNotificationVM,
        handler: (transferModel: TransferModel, actionDelegate: ActionDelegate, openArgs: FragmentOpenArgs) -> Unit
    ) = Unit

    /**
     * Обработать нажатие на кнопку [button] уведомления [notification].
     */
    fun onButtonClick(notification: BaseNotificationVM, button: NotificationButtonVM)
}
