/*
 * Turns a press on the large-size warning dialog into a sender store intent. OK confirms sending,
 * Cancel rejects it, and either one closes the dialog.
 */
package ru.gardetra.sbis.attachments.bluetooth_exchange.sender.ui

import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.attachments.bluetooth_exchange.sender.BluetoothSenderStore
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonCallback
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonId
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.mvi_extension.findStore

/**
 * Колбэк на обработку нажатий на кнопки диалога информирования отправителя перед отправкой
 *
 * @see BluetoothSenderConfirmationDialog
 */
@Parcelize
internal class BluetoothSenderConfirmationCallback(
) : ConfirmationButtonCallback<ConfirmationButtonId> {

    override fun onButtonClick(container: SbisContainerImpl, id: ConfirmationButtonId) {
        // The store is read through a delegate, so the container lookup runs only inside the OK or
        // Cancel branch.
        val store by container.findStore<BluetoothSenderStore>()
        when (id) {
            ConfirmationButtonId.OK -> store.accept(BluetoothSenderStore.Intent.ConfirmSending)
            ConfirmationButtonId.CANCEL -> store.accept(BluetoothSenderStore.Intent.RejectSending)
            else -> return
        }
        // Any other button id returns early above, so the dialog stays open.
        container.dismiss()
    }
}
