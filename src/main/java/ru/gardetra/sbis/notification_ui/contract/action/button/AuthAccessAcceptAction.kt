/*
 * Confirms a pending login from a notification by running the auth-access Runnable with the
 * CONFIRMED state inside the delegate's Context.
 */
package ru.gardetra.sbis.notification_ui.contract.action.button

import ru.gardetra.sbis.notification_api.action.ActionDelegate
import ru.gardetra.sbis.notification_api.action.FragmentOpenArgs
import ru.gardetra.sbis.notification_api.action.TransferModel
import ru.gardetra.sbis.notification_ui.data.viewmodel.AuthAccessState

/**
 * Подтверждение входа.
 */
internal object AuthAccessAcceptAction : Function3<TransferModel, ActionDelegate, FragmentOpenArgs, Unit> {

    override fun invoke(notification: TransferModel, delegate: ActionDelegate, fragmentOpenArgs: FragmentOpenArgs) {
        // The Context is needed to record this notification, keyed by UUID and send time, as
        // handled in the recent priority event store.
        delegate.runActionWithContext { context ->
            prepareAction(context, notification.notificationUUID, notification.sendTime, AuthAccessState.CONFIRMED, notification.viewModel).run()
        }
    }
}
