/*
 * Rejects a presentation: on invoke it builds an action from the notification UUID,
 * PresentationState.REJECTED and the injected update helper, then runs it straight away.
 */
package ru.gardetra.sbis.notification_ui.contract.action.button

import ru.gardetra.sbis.info_decl.notification.NotificationAsyncUpdateHelper
import ru.gardetra.sbis.notification_api.action.ActionDelegate
import ru.gardetra.sbis.notification_api.action.FragmentOpenArgs
import ru.gardetra.sbis.notification_api.action.TransferModel
import ru.gardetra.sbis.notification_ui.feature.item.model.custom_configs.presentation.PresentationState

/**
 * Кнопка отклонения презентации.
 */
internal class RejectPresentationAction(
    private val updateHelper: NotificationAsyncUpdateHelper
) : (TransferModel, ActionDelegate, FragmentOpenArgs) -> Unit {

    /**
     * The delegate and open args are unused; the action runs directly, not through the delegate.
     */
    override fun invoke(notification: TransferModel, delegate: ActionDelegate, openArgs: FragmentOpenArgs) {
        performAction(notification.notificationUUID, PresentationState.REJECTED, updateHelper).run()
    }
}
