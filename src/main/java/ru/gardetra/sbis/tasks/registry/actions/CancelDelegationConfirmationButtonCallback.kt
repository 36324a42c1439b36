/*
 * Confirmation-dialog callback for cancelling delegation: OK calls cancelDelegation on the
 * preassigned delegate, other buttons do nothing, and every click then clears the delegate and
 * dismisses the dialog.
 */
package ru.gardetra.sbis.tasks.registry.actions

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonCallback
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonId
import ru.gardetra.sbis.design.container.SbisContainerImpl

@Parcelize
internal object CancelDelegationConfirmationButtonCallback : ConfirmationButtonCallback<ConfirmationButtonId>, Parcelable {

    var delegate: ActionButtonsDelegate? = null

    override fun onButtonClick(container: SbisContainerImpl, buttonId: ConfirmationButtonId) {
        when (buttonId) {
            ConfirmationButtonId.OK -> delegate?.cancelDelegation()
            else -> Unit
        }
        // Cleared on each click so the singleton holds no delegate after the dialog closes.
        delegate = null
        container.dismissAllowingStateLoss()
    }
}
