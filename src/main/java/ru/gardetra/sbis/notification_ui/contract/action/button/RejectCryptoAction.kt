/*
 * Rejects a crypto signature request: inside the delegate's context it builds an action from the
 * notification's view model with isReject = true and runs it.
 */
package ru.gardetra.sbis.notification_ui.contract.action.button

import ru.gardetra.sbis.notification_api.action.ActionDelegate
import ru.gardetra.sbis.notification_api.action.FragmentOpenArgs
import ru.gardetra.sbis.notification_api.action.TransferModel

/**
 * Кнопка отклонения криптоподписи.
 */
internal object RejectCryptoAction : (TransferModel, ActionDelegate, FragmentOpenArgs) -> Unit {

    override fun invoke(notification: TransferModel, delegate: ActionDelegate, openArgs: FragmentOpenArgs) {
        // When prepareAction returns null, no action runs.
        delegate.runActionWithContext { context ->
            prepareAction(context, isReject = true, jsonViewModel = notification.viewModel)?.run()
        }
    }
}
