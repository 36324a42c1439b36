/*
 * Runs the receiving side of a direct-transfer session inside an MVIKotlin store. The bootstrap
 * action subscribes to the session's state and event flows and dispatches each one that maps to a
 * BleState as a StateLabel message; connection and transfer errors also close the session.
 * ConfirmReceiving sets up event watchers before it calls session.start(). The watchers write the
 * received bytes to a temp file, save it, and delete the temp file whether the save succeeds or
 * fails. Reject, cancel, errors, completion, a sender disconnect and dispose all end in
 * session.close().
 */
package ru.gardetra.sbis.attachments.bluetooth_exchange.receiver

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import ru.gardetra.sbis.attachments.bluetooth_exchange.StateLabel
import ru.gardetra.sbis.attachments.bluetooth_exchange.domain.ReceivedFileSaver
import ru.gardetra.sbis.attachments.bluetooth_exchange.domain.TempFileManager
import ru.gardetra.sbis.attachments.bluetooth_exchange.progressPercent
import ru.gardetra.sbis.attachments.bluetooth_exchange.receiver.BluetoothReceiverStore.BleState
import ru.gardetra.sbis.attachments.bluetooth_exchange.receiver.BluetoothReceiverStore.Intent
import ru.gardetra.sbis.attachments.bluetooth_exchange.receiver.BluetoothReceiverStore.State
import ru.gardetra.sbis.direct.transfer.api.DTConnectionReason
import ru.gardetra.sbis.direct.transfer.api.DTSession
import ru.gardetra.sbis.direct.transfer.api.DTSessionEvent
import ru.gardetra.sbis.direct.transfer.api.DTSessionState
import timber.log.Timber

internal class BluetoothReceiverExecutor(
    private val session: DTSession,
    private val receivedFileSaver: ReceivedFileSaver,
    private val tempFileManager: TempFileManager,
    private val senderName: String,
    private val fileName: String,
) : CoroutineExecutor<Intent, BluetoothReceiverExecutor.StartReceivingAction, State, StateLabel<BleState>, Nothing>() {

    /**
     * Closes the session before super.dispose() cancels the executor scope.
     */
    override fun dispose() {
        Timber.tag("BleExService").d("dispose()")
        session.close()
        super.dispose()
    }

    override fun executeAction(action: StartReceivingAction, getState: () -> State) {
        Timber.tag("BleExService").d("init()")
        session.states.onEach {
            Timber.tag("BleExService").d("onSessionState $it")
            // States with no BleState mapping are skipped through return@onEach and dispatch
            // nothing.
            updateBleState(it.asBleState() ?: return@onEach)
        }.launchIn(scope)
        session.events.onEach {
            Timber.tag("BleExService").d("onSessionEvent $it")
            updateBleState(it.asBleState() ?: return@onEach)
            // The error state is dispatched first, so the reducer sees why the session closes.
            if (it.needClose()) {
                session.close()
            }
        }.launchIn(scope)
    }

    override fun executeIntent(intent: Intent, getState: () -> State) {
        Timber.tag("BleExService").d("executeIntent intent $intent")
        when (intent) {
            is Intent.ConfirmReceiving -> {

                scope.launch {
                    // Suspends until the first FinishReceiving event, so the cast below always
                    // holds. Its data is written to a temp file named fileName.
                    val file = session.events.first { it is DTSessionEvent.FinishReceiving }
                        .let { it as DTSessionEvent.FinishReceiving }
                        .let { tempFileManager.writeTemp(it.data, fileName = fileName) }
                    // On failure the temp file is removed and the session closed before
                    // rethrowing, matching the cleanup on the success path.
                    try {
                        receivedFileSaver.save(file)
                    } catch (e: Throwable) {
                        tempFileManager.deleteTemp(file)
                        session.close()
                        throw e
                    }
                    tempFileManager.deleteTemp(file)
                    session.close()
                }

                // Close the session once the sender disconnects after having connected.
                scope.launch {
                    // Waits for Connected and then for Disconnected, in that order. A Disconnected
                    // that arrives before any Connected does not close the session.
                    launch {
                        session.events.first { it is DTSessionEvent.Connected }
                        session.events.first { it is DTSessionEvent.Disconnected }
                        session.close()
                    }
                }
                Timber.tag("BleExService").d("start session")
                // Called after both collectors are launched, so they are already waiting on the
                // events flow when the session starts.
                session.start()
            }
            is Intent.RejectReceiving, is Intent.CancelReceiving -> {
                session.close()
            }
        }
    }

    /**
     * A disconnected session is shown as waiting for confirmation of fileName from senderName.
     */
    private fun DTSessionState.asBleState(): BleState? = when (this) {
        is DTSessionState.Disconnected -> BleState.WaitConfirm(fileName = fileName, senderName = senderName)
        is DTSessionState.Closed -> BleState.Closed
        else -> null
    }

    /**
     * Permission and Bluetooth-disabled errors keep their reason object. An unknown reason only
     * carries the sender name. Progress updates are converted with progressPercent().
     */
    private fun DTSessionEvent.asBleState(): BleState? = when (this) {
        is DTSessionEvent.ConnectionError -> when (this.reason) {
            is DTConnectionReason.RequiresPermissions -> BleState.PermissionsError(reason as DTConnectionReason.RequiresPermissions)
            is DTConnectionReason.BluetoothDisabled -> BleState.DisabledError(reason as DTConnectionReason.BluetoothDisabled)
            is DTConnectionReason.Unknown -> BleState.ConnectionError(senderName)
        }
        is DTSessionEvent.TransferError -> BleState.ReceivingError(senderName)
        is DTSessionEvent.ReceivingProgressUpdate -> BleState.Receiving(progress.progressPercent())
        is DTSessionEvent.FinishReceiving -> BleState.ReceivingSuccess
        else -> null
    }

    private fun DTSessionEvent.needClose() =
        this is DTSessionEvent.ConnectionError || this is DTSessionEvent.TransferError

    /**
     * StateLabel is this executor's message type, so states go to the reducer. No labels are
     * published, since the label type is Nothing.
     */
    private fun updateBleState(state: BleState) = dispatch(StateLabel(state))

    data object StartReceivingAction
}
