/*
 * Turns a press on a button of the receive-confirmation dialog into an intent for the receiver
 * store, which it looks up through the dialog's container, and then closes the dialog. The
 * callback has no fields, so as a Parcelable it writes no data and can be passed along with the
 * dialog.
 */
package ru.gardetra.sbis.attachments.bluetooth_exchange.receiver.ui

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.attachments.bluetooth_exchange.receiver.BluetoothReceiverStore
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonCallback
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonId
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.mvi_extension.findStore

/**
 * Обработчик нажатий на кнопки в диалоге подтверждения.
 */
@Parcelize
class BluetoothReceiverConfirmationCallback : ConfirmationButtonCallback<ConfirmationButtonId>, Parcelable {

    override fun onButtonClick(container: SbisContainerImpl, id: ConfirmationButtonId) {
        val store =
            container.findStore(BluetoothReceiverStore::class).value
        // YES sends ConfirmReceiving and NO sends RejectReceiving. Any other id returns from the
        // method at once, so the dialog stays open for that button.
        store.apply {
            when (id) {
                ConfirmationButtonId.YES -> accept(BluetoothReceiverStore.Intent.ConfirmReceiving)
                ConfirmationButtonId.NO -> accept(BluetoothReceiverStore.Intent.RejectReceiving)
                else -> return
            }
        }
        // This is reached only after one of the two intents has been sent to the store.
        container.dismiss()
    }
}
