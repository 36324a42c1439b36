/*
 * Opens the tax penalties card for a tapped notification. The card fragment comes from the
 * plugin's notification feature, is keyed by the notification UUID, and is given that same UUID as
 * its arguments.
 */
package ru.gardetra.sbis.notification_ui.contract.action

import ru.gardetra.sbis.notification_api.action.ActionDelegate
import ru.gardetra.sbis.notification_api.action.FragmentOpenArgs
import ru.gardetra.sbis.notification_api.action.TransferModel
import ru.gardetra.sbis.notification_ui.NotificationPlugin
import ru.gardetra.sbis.notification_ui.util.withNotificationUuidArgs

/**
 * Действие для открытия карточки налоговых санкций.
 */
internal object TaxesPenaltiesCardAction : ((TransferModel, ActionDelegate, FragmentOpenArgs) -> Unit) {

    override fun invoke(notification: TransferModel, delegate: ActionDelegate, openArgs: FragmentOpenArgs) {
        // The fragment is built inside the lambda given to showFragment together with openArgs.
        delegate.showFragment(openArgs) {
            NotificationPlugin.notificationFeature
                .getTaxesPenaltiesFragment(notification.notificationUUID)
                .withNotificationUuidArgs(notification.notificationUUID)
        }
    }
}
