/*
 * Supplies the progress dialog's view model by returning the sender store found from the fragment,
 * so the sender store itself acts as the progress view model.
 */
package ru.gardetra.sbis.attachments.bluetooth_exchange.sender.ui

import androidx.fragment.app.Fragment
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.attachments.bluetooth_exchange.sender.BluetoothSenderStore
import ru.gardetra.sbis.attachments.bluetooth_exchange.ui.ProgressDialog
import ru.gardetra.sbis.mvi_extension.findStore

/**
 * Провайдер для [ProgressDialog.ViewModel.Provider].
 *
 * @see ProgressDialog
 */
@Parcelize
internal class BluetoothSenderProgressViewModelProvider : ProgressDialog.ViewModel.Provider {

    /**
     * The provider holds no state, so it can be parcelled as is; the store is looked up again from
     * the given fragment on every call.
     */
    override fun provide(fragment: Fragment): ProgressDialog.ViewModel =
        fragment.findStore(BluetoothSenderStore::class).value
}
