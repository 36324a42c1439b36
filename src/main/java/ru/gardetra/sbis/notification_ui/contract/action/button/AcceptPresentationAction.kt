/*
 * Marks a presentation notification as accepted by running, at once, the update Runnable that
 * performAction builds for the notification's UUID.
 */
package ru.gardetra.sbis.notification_ui.contract.action.button

import ru.gardetra.sbis.info_decl.notification.NotificationAsyncUpdateHelper
import ru.gardetra.sbis.notification_api.action.ActionDelegate
import ru.gardetra.sbis.notification_api.action.FragmentOpenArgs
import ru.gardetra.sbis.notification_api.action.TransferModel
import ru.gardetra.sbis.notification_ui.feature.item.model.custom_configs.presentation.PresentationState

internal class AcceptPresentationAction(
    private val updateHelper: NotificationAsyncUpdateHelper
) : (TransferModel, ActionDelegate, FragmentOpenArgs) -> Unit {

    override fun invoke(notification: TransferModel, delegate: ActionDelegate, fragmentOpenArgs: FragmentOpenArgs) {
        // The PresentationState argument picks the PresentationAction overload, which sends a
        // one-entry map with key "state" set to ACCEPTED.value.
        performAction(notification.notificationUUID, PresentationState.ACCEPTED, updateHelper).run()
    }
}
