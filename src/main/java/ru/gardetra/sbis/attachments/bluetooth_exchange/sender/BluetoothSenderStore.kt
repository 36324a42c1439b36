/*
 * Builds an MVIKotlin store that sends one file over a direct-transfer session and feeds its
 * progress to a progress dialog. The factory wires a bootstrapper that dispatches a start-sending
 * action when the store initializes, a BluetoothSenderExecutor bound to the session, and a reducer
 * that swaps in each published bleState. The returned wrapper delegates all store calls, derives
 * progressState from the state flow, and routes dialog cancellation back in as an intent.
 */
package ru.gardetra.sbis.attachments.bluetooth_exchange.sender

import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.extensions.coroutines.states
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import ru.gardetra.sbis.attachments.base.asStateFlow
import ru.gardetra.sbis.attachments.bluetooth_exchange.StateLabel
import ru.gardetra.sbis.attachments.bluetooth_exchange.ui.ProgressDialog
import ru.gardetra.sbis.direct.transfer.api.DTConnectionReason
import ru.gardetra.sbis.direct.transfer.api.DTSession
import ru.gardetra.sbis.direct.transfer.api.Data
import timber.log.Timber

internal interface BluetoothSenderStore :
    Store<BluetoothSenderStore.Intent, BluetoothSenderStore.State, Unit>,
    ProgressDialog.ViewModel {

    /**
     * CancelSending is also sent by cancelProgress when the progress dialog is cancelled.
     */
    sealed interface Intent {
        data object ConfirmSending : Intent
        data object RejectSending : Intent
        data object CancelSending : Intent
        data object QrRejected : Intent
    }

    /**
     * qrUri is fixed at creation; bleState stays null until the executor publishes its first
     * label.
     */
    data class State(
        val qrUri: String,
        val bleState: StateLabel<BleState>? = null
    )

    sealed interface BleState {
        data object Pairing : BleState
        data object WaitSizeConfirm : BleState
        data class Sending(val progressPercent: Int) : BleState
        data object SendingSuccess : BleState
        data class SendingError(val receiverName: String?) : BleState
        data class ConnectionError(val receiverName: String?) : BleState
        /** Ошибка связанная с отсутствием разрешений. Отсутствующие разрешения находятся в [reason]. */
        data class PermissionsError(val reason: DTConnectionReason.RequiresPermissions) : BleState
        data class DisabledError(val reason: DTConnectionReason.BluetoothDisabled) : BleState
        data object Closed : BleState
    }

    class Factory constructor(private val storeFactory: StoreFactory) {
        fun create(session: DTSession, qrUri: String, data: Data.Uri, fileSizeMb: Long): BluetoothSenderStore {
            val store = storeFactory.create(
                name = "BluetoothSenderStore",
                initialState = State(qrUri = qrUri),
                bootstrapper = SimpleBootstrapper(BluetoothSenderExecutor.StartSendingAction(data, fileSizeMb)),
                executorFactory = { BluetoothSenderExecutor(session) },
                reducer = { labelState ->
                    copy(bleState = labelState)
                }
            )

            return object : BluetoothSenderStore, Store<Intent, State, Unit> by store {
                private val mainScope = MainScope()

                // The current state seeds the flow so subscribers get a value at once; for example
                // Sending(42) gives 42, while null or any other state gives 0.
                override val progressState: StateFlow<Int> = this.states
                    .map { it.progressPercent() }
                    .asStateFlow(mainScope, state.progressPercent())

                // Progress is reported only while sending, otherwise 0.
                private fun State.progressPercent(): Int =
                    (bleState?.value as? BleState.Sending)?.progressPercent ?: 0

                // Cancellation goes through the store as an intent so the executor handles it like
                // any user action.
                override fun cancelProgress() {
                    accept(Intent.CancelSending)
                }

                // Cancelling mainScope stops the coroutine that maps states into progressState
                // before the delegated store itself is disposed.
                override fun dispose() {
                    Timber.tag("BleExService").d("dispose()")
                    mainScope.cancel()
                    store.dispose()
                }
            }
        }
    }

}
