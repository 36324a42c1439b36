/*
 * Drives a Bluetooth file send over a DTSession for an MVIKotlin store, and reports progress and
 * results to the reducer as StateLabel messages. A start action either sends at once or parks the
 * data until the user confirms a large file. startSending subscribes to session states and events,
 * maps each to a BleState, and closes the session on errors or when sending finishes. Once the
 * session connects, it sends the data and watches for a disconnect. dispose also closes the
 * session.
 */
package ru.gardetra.sbis.attachments.bluetooth_exchange.sender

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.gardetra.sbis.attachments.bluetooth_exchange.StateLabel
import ru.gardetra.sbis.attachments.bluetooth_exchange.progressPercent
import ru.gardetra.sbis.attachments.bluetooth_exchange.sender.BluetoothSenderStore.BleState
import ru.gardetra.sbis.design.utils.isDebug
import ru.gardetra.sbis.direct.transfer.api.DTConnectionReason
import ru.gardetra.sbis.direct.transfer.api.DTSession
import ru.gardetra.sbis.direct.transfer.api.DTSessionEvent
import ru.gardetra.sbis.direct.transfer.api.DTSessionState
import ru.gardetra.sbis.direct.transfer.api.Data
import ru.gardetra.sbis.direct.transfer.api.remotePeer
import timber.log.Timber

internal class BluetoothSenderExecutor(
    private val session: DTSession
) : CoroutineExecutor<BluetoothSenderStore.Intent, BluetoothSenderExecutor.StartSendingAction, BluetoothSenderStore.State, StateLabel<BleState>, Nothing>() {

    /**
     * Holds the data between the WaitSizeConfirm prompt and ConfirmSending; it stays null when the
     * file was sent without confirmation.
     */
    private var pendingData: Data.Uri? = null

    @Suppress("UNUSED_PARAMETER")
    override fun executeAction(action: StartSendingAction, getState: () -> BluetoothSenderStore.State) {
        Timber.tag("BleExService").d("init()")
        // The threshold is strict: a 19 MB file sends at once, while a 20 MB file waits for
        // confirmation.
        if (action.fileSizeMb < THRESHOLD_MB) {
            startSending(action.data)
        } else {
            pendingData = action.data
            updateBleState(BleState.WaitSizeConfirm)
        }
    }

    override fun executeIntent(intent: BluetoothSenderStore.Intent, getState: () -> BluetoothSenderStore.State) {
        Timber.tag("BleExService").d("executeIntent intent $intent")
        when (intent) {
            is BluetoothSenderStore.Intent.CancelSending -> {
                session.close()
            }
            is BluetoothSenderStore.Intent.QrRejected -> {
                // The QR rejection ends the session only while pairing is in progress; in any
                // other state it is ignored.
                val isPairing = getState().bleState?.value == BleState.Pairing
                if (isPairing) session.close()
            }
            is BluetoothSenderStore.Intent.ConfirmSending -> {
                val data = pendingData
                if (data == null) {
                    // Missing data is fatal only in debug builds, otherwise just logged
                    val e = IllegalArgumentException("Required value was null")
                    if (isDebug()) throw e
                    Timber.e(e)
                } else {
                    startSending(data)
                }
            }
            is BluetoothSenderStore.Intent.RejectSending -> {
                // This only reports Closed to the reducer, reusing the session-state mapping; the
                // session itself is closed later by dispose.
                DTSessionState.Closed.asBleState()?.let { updateBleState(it) }
            }
        }
    }

    private fun startSending(data: Data.Uri) {
        // The state and event collectors are launched before session.start(), so they are already
        // in place when the session begins emitting.
        onSessionState()
        onSessionEvent()
        scope.launch {
            // Suspends until the first Connected event; nothing is sent before then.
            session.events.first { it is DTSessionEvent.Connected }
            Timber.tag("BleExService").d("session connected")
            // This child coroutine watches for a disconnect while send runs, and closes the
            // session when one arrives.
            launch {
                session.events.first { it is DTSessionEvent.Disconnected }
                Timber.tag("BleExService").d("session disconnected")
                session.close()
            }
            session.send(data)
        }
        Timber.tag("BleExService").d("start session")
        session.start()
    }

    private fun onSessionState() {
        session.states.onEach { state ->
            Timber.tag("BleExService").d("onSessionState $state")
            state.asBleState()?.let(::updateBleState)
        }.launchIn(scope)
    }

    private fun onSessionEvent() {
        session.events.onEach { event ->
            Timber.tag("BleExService").d("onSessionEvent $event")
            event.asBleState()?.let(::updateBleState)
            // ConnectionError, TransferError and FinishSending all end the session, after their
            // BleState has been dispatched.
            if (event.needClose()) session.close()
        }.launchIn(scope)
    }

    private fun updateBleState(state: BleState) {
        dispatch(StateLabel(state))
    }

    /**
     * Only Pairing and Closed are forwarded; every other state maps to null and is dropped.
     */
    private fun DTSessionState.asBleState() = when (this) {
        is DTSessionState.Pairing -> BleState.Pairing
        is DTSessionState.Closed -> BleState.Closed
        else -> null
    }

    private fun DTSessionEvent.needClose() = when (this) {
        is DTSessionEvent.ConnectionError -> true
        is DTSessionEvent.TransferError -> true
        is DTSessionEvent.FinishSending -> true
        else -> false
    }

    /**
     * Every ConnectionError reason gets its own BleState; only the Unknown case carries the remote
     * peer's name, which may be null.
     */
    private fun DTSessionEvent.asBleState() = when (this) {
        is DTSessionEvent.ConnectionError -> when (val failure = reason) {
            is DTConnectionReason.Unknown -> BleState.ConnectionError(session.remotePeer?.name)
            is DTConnectionReason.RequiresPermissions -> BleState.PermissionsError(failure)
            is DTConnectionReason.BluetoothDisabled -> BleState.DisabledError(failure)
        }
        is DTSessionEvent.Disconnected -> null
        is DTSessionEvent.Connected -> null
        is DTSessionEvent.TransferError -> {
            val remotePeer = session.remotePeer
            if (remotePeer == null) {
                // Missing peer is fatal only in debug builds, otherwise just logged
                val e = IllegalArgumentException("Required value was null")
                if (isDebug()) throw e
                Timber.e(e)
            }
            // In release builds a SendingError is still reported, with a null name when there is
            // no peer.
            BleState.SendingError(remotePeer?.name)
        }
        is DTSessionEvent.SendingProgressUpdate -> BleState.Sending(progress.progressPercent())
        is DTSessionEvent.FinishSending -> BleState.SendingSuccess
        else -> null
    }

    /**
     * Closes the session before super.dispose() tears down the executor's scope and the collectors
     * launched in it.
     */
    override fun dispose() {
        Timber.tag("BleExService").d("dispose()")
        session.close()
        super.dispose()
    }

    /**
     * fileSizeMb is compared with THRESHOLD_MB to decide whether confirmation is needed.
     */
    data class StartSendingAction(
        val data: Data.Uri,
        val fileSizeMb: Long
    )

    companion object {
        /**
         * Measured in megabytes, matching StartSendingAction.fileSizeMb.
         */
        private const val THRESHOLD_MB = 20
    }
}
