/*
 * Holds the Telecom state of one call attempt, identified by call id and generation. A state that
 * arrives before the platform supplies the connection is kept in pendingState and replayed by
 * attachConnection. Terminal states are neither stored nor applied.
 */
package ru.gardetra.sbis.videocall.v2.data.telecom

import android.os.Build
import android.telecom.DisconnectCause
import android.telecom.PhoneAccountHandle

import java.util.UUID

import ru.gardetra.sbis.videocall.v2.domain.ports.controller.CallInfoState

/**
 * Состояние одного native-вызова. Connection создаётся платформой асинхронно, поэтому
 * состояние, пришедшее до её появления, откладывается здесь.
 */
class NativeCallSlot(
    val callId: UUID,
    val generation: Int
) {
    var connection: NativeCallConnection? = null
        private set
    var accountHandle: PhoneAccountHandle? = null
        private set
    var resultSent: Boolean = false
        private set
    var pendingState: CallInfoState? = null
        private set

    fun attachAccount(value: PhoneAccountHandle) {
        accountHandle = value
    }

    /**
     * A connection from another generation is disconnected with CANCELED and refused, and the
     * current connection and pending state stay untouched.
     */
    fun attachConnection(value: NativeCallConnection): Boolean {
        if (value.generation != generation) {
            disconnectIfAble(value, DisconnectCause.CANCELED)
            return false
        }
        connection = value
        pendingState?.let(::applyState)
        return true
    }

    fun applyState(state: CallInfoState) {
        // CANCEL, ENDED and IDLE are dropped here; ending a call goes through disconnect instead.
        if (state == CallInfoState.CANCEL || state == CallInfoState.ENDED || state == CallInfoState.IDLE) return
        val target = connection
        if (target == null) {
            pendingState = state
            return
        }
        // Below API O the pending state is still cleared, so nothing is replayed later.
        pendingState = null
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
        when (state) {
            CallInfoState.ACTIVE -> target.setActive()
            CallInfoState.ON_HOLD -> target.setOnHold()
            else -> Unit
        }
    }

    /**
     * One-shot latch: it returns true only on the first call and false after that.
     */
    fun markResultSent(): Boolean {
        if (resultSent) return false
        resultSent = true
        return true
    }

    fun disconnect(cause: Int = DisconnectCause.CANCELED) {
        val target = connection
        // Connection and pending state are cleared before the platform call, so a later applyState
        // is deferred rather than sent to the old connection.
        connection = null
        pendingState = null
        disconnectIfAble(target, cause)
    }

    private fun disconnectIfAble(target: NativeCallConnection?, cause: Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            target?.disconnectLocally(cause)
        }
    }
}
