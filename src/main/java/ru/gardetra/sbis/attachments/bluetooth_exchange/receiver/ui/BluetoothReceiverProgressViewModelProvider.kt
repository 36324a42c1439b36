/*
 * Lets the progress dialog get its view model by looking up BluetoothReceiverStore from the
 * fragment it is given, so the store itself serves as ProgressDialog.ViewModel.
 */
package ru.gardetra.sbis.attachments.bluetooth_exchange.receiver.ui

import android.os.Parcelable
import androidx.fragment.app.Fragment
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.attachments.bluetooth_exchange.receiver.BluetoothReceiverStore
import ru.gardetra.sbis.attachments.bluetooth_exchange.ui.ProgressDialog
import ru.gardetra.sbis.mvi_extension.findStore

@Parcelize
internal class BluetoothReceiverProgressViewModelProvider : ProgressDialog.ViewModel.Provider, Parcelable {

    /**
     * The provider has no fields, so it writes nothing when parcelled, and it looks the store up
     * anew on each call.
     */
    override fun provide(fragment: Fragment): ProgressDialog.ViewModel {
        return fragment.findStore(BluetoothReceiverStore::class).value
    }
}
