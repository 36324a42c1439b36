/*
 * Accepts an electronic-signature operation from a notification by building the signing launcher
 * from its data and running it with the Context the delegate supplies.
 */
package ru.gardetra.sbis.notification_ui.contract.action.button

import ru.gardetra.sbis.notification_api.action.ActionDelegate
import ru.gardetra.sbis.notification_api.action.FragmentOpenArgs
import ru.gardetra.sbis.notification_api.action.TransferModel

/**
 * Действие для подтверждения операции с помощью ЭП.
 *
 * @see DocumentSignProvider
 */
internal object AcceptCryptoAction : Function3<TransferModel, ActionDelegate, FragmentOpenArgs, Unit> {

    override fun invoke(notification: TransferModel,
                        delegate: ActionDelegate,
                        fragmentOpenArgs: FragmentOpenArgs) {
        // Passing false selects signing rather than rejection, and the Boolean argument picks the
        // CryptoAction overload; a null Runnable (no operation id, no provider, no intent) makes
        // the tap do nothing.
        delegate.runActionWithContext { context ->
            prepareAction(context, false, notification.viewModel)?.run()
        }
    }
}
