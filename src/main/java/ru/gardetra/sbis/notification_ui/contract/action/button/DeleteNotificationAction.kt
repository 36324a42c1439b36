/*
 * Deletes the notification behind a button tap by passing its UUID to the injected async update
 * helper; no Context or fragment arguments are involved.
 */
package ru.gardetra.sbis.notification_ui.contract.action.button

import ru.gardetra.sbis.info_decl.notification.NotificationAsyncUpdateHelper
import ru.gardetra.sbis.notification_api.action.ActionDelegate
import ru.gardetra.sbis.notification_api.action.FragmentOpenArgs
import ru.gardetra.sbis.notification_api.action.TransferModel

/**
 * Удаление уведомления.
 */
internal class DeleteNotificationAction(private val updateHelper: NotificationAsyncUpdateHelper) :
        Function3<TransferModel, ActionDelegate, FragmentOpenArgs, Unit> {

    override fun invoke(notification: TransferModel, delegate: ActionDelegate, args: FragmentOpenArgs) {
        // Only the UUID is read, so this action does not depend on the notification's view model.
        updateHelper.delete(notification.notificationUUID)
    }
}
