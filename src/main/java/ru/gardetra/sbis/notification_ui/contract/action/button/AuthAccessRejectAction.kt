/*
 * Declines a pending login from a notification; it matches the accept action except that it passes
 * the DECLINED state to the same prepareAction overload.
 */
package ru.gardetra.sbis.notification_ui.contract.action.button

import ru.gardetra.sbis.notification_api.action.ActionDelegate
import ru.gardetra.sbis.notification_api.action.FragmentOpenArgs
import ru.gardetra.sbis.notification_api.action.TransferModel
import ru.gardetra.sbis.notification_ui.data.viewmodel.AuthAccessState

/**
 * Отклонение входа.
 */
internal object AuthAccessRejectAction : Function3<TransferModel, ActionDelegate, FragmentOpenArgs, Unit> {

    override fun invoke(notification: TransferModel, delegate: ActionDelegate, fragmentOpenArgs: FragmentOpenArgs) {
        // Passing sendTime with the UUID lets prepareAction mark exactly this delivery as handled
        // in the recent priority event store.
        delegate.runActionWithContext { context ->
            prepareAction(context, notification.notificationUUID, notification.sendTime, AuthAccessState.DECLINED, notification.viewModel).run()
        }
    }
}
