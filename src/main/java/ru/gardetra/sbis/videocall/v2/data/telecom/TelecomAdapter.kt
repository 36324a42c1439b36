/*
 * Connects call controller commands to Android Telecom: a call is placed through a phone account
 * on one background thread, and its registration finishes on the main thread once the framework
 * reports the connection as created or failed. An epoch counter, read and compared under a single
 * lock, discards guarded work queued before the last reset. Per-call slots carry a generation,
 * which rejects callbacks that belong to an earlier attempt for the same call id. A registration
 * result is sent only when the slot accepts it, and a failed result releases the slot.
 * Phone-account unregistration always runs on the background thread.
 */
package ru.gardetra.sbis.videocall.v2.data.telecom

import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.telecom.DisconnectCause
import android.telecom.PhoneAccountHandle
import androidx.annotation.RequiresApi
import java.util.UUID
import java.util.concurrent.Executors
import javax.inject.Inject
import ru.gardetra.sbis.common.util.di.PerApp
import ru.gardetra.sbis.videocall.v2.data.cpp.ServiceErrorNotifier
import ru.gardetra.sbis.videocall.v2.domain.ports.audio.AudioRoute
import ru.gardetra.sbis.videocall.v2.domain.ports.controller.CallInfo
import ru.gardetra.sbis.videocall.v2.domain.ports.controller.CallInfoState
import ru.gardetra.sbis.videocall.v2.domain.ports.controller.ControllerCommand
import ru.gardetra.sbis.videocall.v2.domain.ports.controller.ServiceErrorSource
import ru.gardetra.sbis.videocall.v2.domain.ports.telecom.TelecomPort
import timber.log.Timber

/**
 * Adapter between [TelecomPort] commands and Android Telecom.
 *
 * Delegates to collaborators:
 * - [NativeCallPlacement] — placing the call and its phone account
 * - [NativeCallSlots] — per-call registration slots
 * - [NativeCallAudioRouter] — audio routing of the active connection
 * - [NativeCallNotifier] — events back to the controller
 *
 * Callbacks posted through [postGuarded] are ignored after [reset] bumps [epoch].
 */
@PerApp
internal class TelecomAdapter @Inject constructor(
    context: Context,
    private val placement: NativeCallPlacement,
    private val slots: NativeCallSlots,
    private val notifier: NativeCallNotifier,
    private val serviceErrors: ServiceErrorNotifier,
) : TelecomPort {

    /**
     * The application context is used for audio routing and for unregistering accounts from the
     * background thread.
     */
    private val appContext = context.applicationContext

    private val audioRouter = NativeCallAudioRouter(appContext)

    /**
     * Listener callbacks, state updates and reset cleanup all run one after another on the main
     * looper through this handler.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    private val epochLock = Any()
    /**
     * Only reset increments this value, under epochLock. Example: a block posted with seen=3 is
     * dropped if reset raises epoch to 4 before the block runs.
     */
    private var epoch = 0L
    /**
     * A single thread runs placement and unregistration in submission order, so an unregister
     * queued after a placement never runs before it.
     */
    private val telecomExecutor = Executors.newSingleThreadExecutor { runnable ->
        Thread(runnable, "VideocallTelecom")
    }

    /**
     * Bridge for [NativeCallConnectionService] and native system call UI callbacks.
     * Events are handled on the main thread and ignored after [reset] through the [epoch] guard.
     */
    val connectionListener = object : NativeCallConnectionService.Listener {

        // The seen epoch is passed through so that the registration result posted later is checked
        // against the same epoch.
        override fun onIncomingConnectionCreated(connection: NativeCallConnection) = postGuarded { seen ->
            onConnectionCreated(seen, connection, incoming = true)
        }

        override fun onOutgoingConnectionCreated(connection: NativeCallConnection) = postGuarded { seen ->
            onConnectionCreated(seen, connection, incoming = false)
        }

        // When callId is null, the labelled return leaves the lambda and nothing is reported.
        override fun onIncomingConnectionFailed(callId: UUID?, generation: Int, reason: String) = postGuarded { seen ->
            onConnectionFailed(seen, callId ?: return@postGuarded, generation, reason)
        }

        override fun onOutgoingConnectionFailed(callId: UUID?, generation: Int, reason: String) = postGuarded { seen ->
            onConnectionFailed(seen, callId ?: return@postGuarded, generation, reason)
        }

        // Looking the slot up by connection rejects connections whose slot was already released or
        // replaced.
        override fun onShowIncomingCallUi(connection: NativeCallConnection) = postGuarded {
            val slot = slots.find(connection)
            if (slot == null) {
                Timber.tag("Videocall.Telecom").d(
                    "Drop stale showIncoming gen=%d",
                    connection.generation,
                )
                return@postGuarded
            }
            val callId = connection.callId
            if (callId == null) {
                Timber.tag("Videocall.Telecom").w("onShowIncomingCallUi without callId")
                return@postGuarded
            }
            notifier.showIncomingCallUi(callId)
        }

        override fun onSystemReject(connection: NativeCallConnection) {
            // Passing reject = true makes hangupFromSystem report notifier.reject() instead of
            // notifier.hangup().
            postGuarded { hangupFromSystem(connection, reject = true) }
        }

        override fun onSystemDisconnect(connection: NativeCallConnection) {
            postGuarded { hangupFromSystem(connection) }
        }

        // The answer is forwarded to the controller only while the connection still maps to a live
        // slot.
        override fun onSystemAnswer(connection: NativeCallConnection) = postGuarded {
            val slot = slots.find(connection)
            if (slot == null) {
                Timber.tag("Videocall.Telecom").d("Drop stale answer gen=%d", connection.generation)
                return@postGuarded
            }
            Timber.tag("Videocall.Telecom").d("system answer callId=%s", connection.callId)
            notifier.accept()
        }
    }

    /** Registers the call in Telecom under the current [epoch]. */
    override fun handle(command: ControllerCommand.RegisterInNativeService) {
        val call = command.call
        Timber.tag("Videocall.Telecom").d(
            "register: callId=%s direction=%s state=%s",
            call.id,
            call.callDirection,
            call.callState,
        )
        // Registration runs inside postGuarded, so a reset issued before the main thread reaches
        // it discards the registration entirely.
        postGuarded { seen ->
            prepareRegister(call, seen)
        }
    }

    /** Applies a UI call state update on the main thread. */
    override fun handle(command: ControllerCommand.Ui.UpdateCall) {
        val call = command.call
        Timber.tag("Videocall.Telecom").d(
            "UpdateCall: callId=%s state=%s",
            call.id,
            call.callState,
        )
        // This post does not check the epoch; the state is applied to whatever slot exists for the
        // id when the post runs.
        mainHandler.post { applyCallState(call.id, call.callState) }
    }

    /**
     * Drops all telecom registrations.
     * Bumps [epoch] so callbacks from the previous session are ignored.
     */
    override fun reset() {
        // The increment happens before the cleanup is posted, so guarded blocks already in the
        // queue see a different epoch and are dropped.
        val nextEpoch = synchronized(epochLock) { ++epoch }
        Timber.tag("Videocall.Telecom").d("reset epoch=%d", nextEpoch)
        mainHandler.post {
            // releaseAll returns the phone-account handles, which unregister hands to the
            // background executor.
            val handles = slots.releaseAll()
            unregister(handles)
        }
    }

    /**
     * Routes audio through the active Telecom connection.
     * Returns false below API 26 or when there is no such connection.
     */
    override fun trySetRoute(route: AudioRoute): Boolean {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return false
        val connection = slots.audioConnection() ?: return false
        return audioRouter.apply(connection, route)
    }

    /** Runs [block] on the main thread only if [epoch] has not changed since posting. */
    private fun postGuarded(block: (epoch: Long) -> Unit) {
        // The epoch is captured at posting time, which is the value the queued block is later
        // compared against.
        val seen = synchronized(epochLock) { epoch }
        mainHandler.post {
            // The check and the block run under the same lock, so reset cannot increment the epoch
            // between the comparison and the work.
            synchronized(epochLock) {
                if (seen != epoch) {
                    Timber.tag("Videocall.Telecom").d(
                        "Drop stale telecom epoch=%d current=%d",
                        seen,
                        epoch,
                    )
                } else {
                    block(seen)
                }
            }
        }
    }

    /**
     * Prepares a phone account and starts Telecom placement for the call.
     * On success, waits for [NativeCallConnectionService] before reporting ready.
     */
    private fun prepareRegister(call: CallInfo, seen: Long) {
        // begin creates the slot for this call id; its generation identifies this registration
        // attempt in later framework callbacks.
        val slot = slots.begin(call.id)
        if (!placement.isSupported()) {
            Timber.tag("Videocall.Telecom").d("skip Telecom (tablet or API < O)")
            // On supported devices registration completes only after the framework creates the
            // connection. Unsupported devices report success immediately.
            postRegistrationResult(seen, slot, success = true)
            return
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return

        val generation = slot.generation
        telecomExecutor.execute {
            // runCatching turns any exception from placement into a failed Result, so it reaches
            // finishRegister instead of escaping on the executor thread.
            val outcome = runCatching { place(call, generation) }
            // The outcome is handed back to the main thread, where the slot and epoch checks take
            // place.
            mainHandler.post { finishRegister(seen, slot, outcome) }
        }
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun place(call: CallInfo, generation: Int): NativeCallPlacement.Outcome =
        placement.place(call, generation)

    private fun finishRegister(
        seen: Long,
        slot: NativeCallSlot,
        outcome: Result<NativeCallPlacement.Outcome>,
    ) {
        // Both outcome kinds may carry a handle; a Failed outcome's handle can be null, as the
        // safe call below shows.
        outcome.onSuccess { placed ->
            val handle = when (placed) {
                is NativeCallPlacement.Outcome.Started -> placed.handle
                is NativeCallPlacement.Outcome.Failed -> placed.handle
            }
            // If the registration is stale, the newly registered account is unregistered instead
            // of being attached to a slot.
            if (!registrationIsCurrent(seen, slot)) {
                unregister(listOfNotNull(handle))
                return
            }
            when (placed) {
                is NativeCallPlacement.Outcome.Started -> slot.attachAccount(placed.handle)
                is NativeCallPlacement.Outcome.Failed -> {
                    // The failed handle is still attached so that releasing the slot after the
                    // failure result also unregisters the account.
                    handle?.let(slot::attachAccount)
                    postRegistrationResult(seen, slot, success = false, message = placed.message)
                }
            }
        }
        outcome.onFailure { error ->
            Timber.tag("Videocall.Telecom").w(error, "register failed callId=%s", slot.callId)
            // A stale exception is only logged; no result or service error is sent for it.
            if (!registrationIsCurrent(seen, slot)) return
            postRegistrationResult(
                seen,
                slot,
                success = false,
                message = error.message ?: error.javaClass.simpleName,
            )
        }
    }

    private fun registrationIsCurrent(seen: Long, slot: NativeCallSlot): Boolean {
        // Both conditions are read under the lock, so reset cannot slip in between the two checks.
        val isCurrent = synchronized(epochLock) { seen == epoch && slots.isCurrent(slot) }
        if (!isCurrent) {
            Timber.tag("Videocall.Telecom").d(
                "Drop stale registration epoch=%d callId=%s",
                seen,
                slot.callId,
            )
        }
        return isCurrent
    }

    private fun postRegistrationResult(
        seen: Long,
        slot: NativeCallSlot,
        success: Boolean,
        message: String? = null,
    ) {
        // Yields (stale, shouldRelease). A changed epoch or replaced slot gives (true, false). A
        // first accepted result gives (false, !success). A result the slot has already taken gives
        // (false, false); for example, a late failure arriving after a success was sent changes
        // nothing.
        val (stale, shouldRelease) = synchronized(epochLock) {
            if (seen != epoch || !slots.isCurrent(slot)) {
                true to false
            } else if (slot.markResultSent()) {
                if (!success) {
                    // A service error is raised only for a failure that the slot accepts as its
                    // result.
                    serviceErrors.report(
                        ServiceErrorSource.NATIVE_SERVICE,
                        message ?: "native service registration failed",
                    )
                }
                notifier.registrationResult(success, message)
                false to !success
            } else {
                false to false
            }
        }
        when {
            stale -> Timber.tag("Videocall.Telecom").d(
                "Drop stale registration epoch=%d callId=%s",
                seen,
                slot.callId,
            )
            // The slot is released outside the lock, and only after a failure result was actually
            // sent.
            shouldRelease -> releaseSlot(slot.callId)
        }
    }

    /**
     * Releases the slot of a call ended or rejected from the native call UI
     * and reports the hangup or rejection through [notifier].
     */
    @RequiresApi(Build.VERSION_CODES.O)
    private fun hangupFromSystem(
        connection: NativeCallConnection,
        reject: Boolean = false,
    ) {
        // A connection that is already releasing is ignored, so no hangup or reject is reported
        // for it.
        if (connection.isReleasing) return
        val slot = slots.find(connection) ?: return
        Timber.tag("Videocall.Telecom").d(
            "system %s callId=%s",
            if (reject) "reject" else "hangup",
            slot.callId,
        )
        // The slot is released before the controller is notified, and LOCAL is passed as the
        // disconnect reason.
        releaseSlot(slot.callId, reason = DisconnectCause.LOCAL)
        if (reject) notifier.reject() else notifier.hangup()
    }

    /** Attaches a new connection to the slot or cleans up a stale one that arrived late. */
    @RequiresApi(Build.VERSION_CODES.O)
    private fun onConnectionCreated(seen: Long, connection: NativeCallConnection, incoming: Boolean) {
        // The slot is found by call id; attachConnection returning true means this slot accepted
        // the connection.
        val slot = slots.get(connection.callId)
        if (slot?.attachConnection(connection) == true) {
            Timber.tag("Videocall.Telecom").d(
                "connection created callId=%s incoming=%s",
                connection.callId,
                incoming,
            )
            postRegistrationResult(seen, slot, success = true)
            return
        }
        // If the matching slot disappeared before this connection arrived, leave it
        // immediately instead of leaking a Telecom-managed call.
        if (slot == null) {
            // The connection is disconnected only when no slot exists at all; if a slot exists but
            // refused the connection, the connection is only logged.
            disconnectLocallyIfAble(connection)
        }
        Timber.tag("Videocall.Telecom").w(
            "stale connection callId=%s gen=%s incoming=%s",
            connection.callId,
            connection.generation,
            incoming,
        )
    }

    /** Applies one framework failure to the current generation, ignoring late callbacks. */
    private fun onConnectionFailed(seen: Long, callId: UUID, generation: Int, reason: String?) {
        val slot = slots.get(callId)
        // A generation mismatch means the failure belongs to an earlier attempt. Example: a
        // failure for gen 2 arriving while the slot is at gen 3 is dropped.
        if (slot == null || slot.generation != generation) {
            Timber.tag("Videocall.Telecom").d(
                "Drop stale connection failed callId=%s gen=%d reason=%s",
                callId,
                generation,
                reason,
            )
            return
        }
        // Going through postRegistrationResult means a failure after a result was already sent is
        // ignored, and a first failure releases the slot.
        postRegistrationResult(seen, slot, success = false, message = reason)
    }

    /**
     * CANCEL and ENDED release the slot of the call.
     * Other states are applied to the current slot, if there is one.
     */
    private fun applyCallState(callId: UUID, state: CallInfoState) {
        when (state) {
            CallInfoState.CANCEL -> {
                Timber.tag("Videocall.Telecom").d("CANCEL → release callId=%s", callId)
                // CANCEL releases the slot with reason CANCELED, while ENDED uses LOCAL.
                releaseSlot(callId, reason = DisconnectCause.CANCELED)
            }
            CallInfoState.ENDED -> {
                Timber.tag("Videocall.Telecom").d("ENDED → release callId=%s", callId)
                releaseSlot(callId, reason = DisconnectCause.LOCAL)
            }
            else -> {
                val slot = slots.get(callId)
                if (slot == null) {
                    Timber.tag("Videocall.Telecom").w("UpdateCall skip, no slot callId=%s state=%s", callId, state)
                    return
                }
                slot.applyState(state)
            }
        }
    }

    private fun releaseSlot(callId: UUID, reason: Int = DisconnectCause.CANCELED) {
        // release may return no handle, in which case listOfNotNull yields an empty list and
        // nothing is unregistered.
        unregister(listOfNotNull(slots.release(callId, reason)))
    }

    private fun unregister(handles: List<PhoneAccountHandle>) {
        // An empty list returns early, so no task is submitted to the executor.
        if (handles.isEmpty()) return
        telecomExecutor.execute {
            handles.forEach { NativeCallAccounts.unregister(appContext, it) }
        }
    }

    private fun disconnectLocallyIfAble(connection: NativeCallConnection) {
        // Below API 26 the connection is left as it is, because disconnectLocally is called only
        // from API 26 on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            connection.disconnectLocally(DisconnectCause.CANCELED)
        }
    }
}
