/*
 * Records acceptance of an EDO invitation by running, at once and on the calling thread, the
 * Runnable that performAction builds for the notification's UUID.
 */
package ru.gardetra.sbis.notification_ui.contract.action.button

import ru.gardetra.sbis.info_decl.notification.NotificationAsyncUpdateHelper
import ru.gardetra.sbis.notification_api.action.ActionDelegate
import ru.gardetra.sbis.notification_api.action.FragmentOpenArgs
import ru.gardetra.sbis.notification_api.action.TransferModel
import ru.gardetra.sbis.notification_ui.data.viewmodel.contractor.ContractorEDOInvitationDecision

/**
 * Принятие приглашения к ЭДО.
 */
internal class AcceptEdoInvitationAction(private val updateHelper: NotificationAsyncUpdateHelper) :
    Function3<TransferModel, ActionDelegate, FragmentOpenArgs, Unit> {

    override fun invoke(notification: TransferModel, delegate: ActionDelegate, args: FragmentOpenArgs) {
        // The ContractorEDOInvitationDecision argument picks the EdoInvitationAction overload,
        // which sends a one-entry map with key "decision" set to the decision code.
        performAction(notification.notificationUUID, ContractorEDOInvitationDecision.ACCEPTED, updateHelper).run()
    }
}
