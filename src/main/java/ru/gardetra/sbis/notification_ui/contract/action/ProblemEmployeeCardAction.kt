/*
 * Opens the problem-employee card by handing the delegate a ProblemEmployeeFragment built from the
 * notification UUID.
 */
package ru.gardetra.sbis.notification_ui.contract.action

import ru.gardetra.sbis.notification_api.action.ActionDelegate
import ru.gardetra.sbis.notification_api.action.FragmentOpenArgs
import ru.gardetra.sbis.notification_api.action.TransferModel
import ru.gardetra.sbis.notification_ui.feature.card.problememployee.ProblemEmployeeFragment
import ru.gardetra.sbis.notification_ui.util.withNotificationUuidArgs

/**
 * Карточка проблемного сотрудника
 */
internal object ProblemEmployeeCardAction : (TransferModel, ActionDelegate, FragmentOpenArgs) -> Unit {

    override fun invoke(notification: TransferModel, delegate: ActionDelegate, openArgs: FragmentOpenArgs) =
        delegate.showFragment(openArgs) {
            // Unlike the other card actions there is no web fallback. The fragment is built from
            // the notification UUID every time, and that same UUID is also attached as the shared
            // notification-UUID argument.
            ProblemEmployeeFragment.newInstance(notification.notificationUUID)
                .withNotificationUuidArgs(notification.notificationUUID)
        }
}
