/*
 * Rejects an EDO invitation: on invoke it builds an action from the notification UUID, the
 * REJECTED decision and the injected update helper, then runs it straight away.
 */
package ru.gardetra.sbis.notification_ui.contract.action.button

import ru.gardetra.sbis.info_decl.notification.NotificationAsyncUpdateHelper
import ru.gardetra.sbis.notification_api.action.ActionDelegate
import ru.gardetra.sbis.notification_api.action.FragmentOpenArgs
import ru.gardetra.sbis.notification_api.action.TransferModel
import ru.gardetra.sbis.notification_ui.data.viewmodel.contractor.ContractorEDOInvitationDecision

/**
 * Кнопка отклонения приглашения к ЭДО.
 */
internal class RejectEdoInvitationAction(
    private val updateHelper: NotificationAsyncUpdateHelper
) : (TransferModel, ActionDelegate, FragmentOpenArgs) -> Unit {

    /**
     * The delegate and open args are unused; unlike the crypto reject, the action runs directly
     * rather than inside the delegate's context.
     */
    override fun invoke(notification: TransferModel, delegate: ActionDelegate, openArgs: FragmentOpenArgs) {
        performAction(notification.notificationUUID, ContractorEDOInvitationDecision.REJECTED, updateHelper).run()
    }
}
