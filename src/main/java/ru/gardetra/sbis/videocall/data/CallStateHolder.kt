/*
 * Holds the current CallState and mirrors whether a call is running into a StateFlow, which the
 * callState setter updates.
 */
package ru.gardetra.sbis.videocall.data

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

import ru.gardetra.sbis.communication_decl.videocall.bl.CallStateProvider

class CallStateHolder : CallStateProvider {

    var callState: CallState = CallState.INACTIVE
        set(value) {
            field = value
            _isCallRunningFlow.tryEmit(isRunning(value))
        }

    private fun isRunning(state: CallState): Boolean {
        return state != CallState.INACTIVE && state != CallState.TERMINATING
    }

    /**
     * Seeded from callState because the initializer above bypasses the setter. StateFlow drops
     * equal values, so SPEAKING to TERMINATING emits false, while NEW_CONVERSATION to SPEAKING
     * emits nothing.
     */
    private val _isCallRunningFlow = MutableStateFlow(value = isRunning(callState))

    internal val isCallRunningFlow: StateFlow<Boolean> = _isCallRunningFlow

    override fun isCallRunning(): Boolean = isCallRunningFlow().value

    override fun isCallRunningFlow(): StateFlow<Boolean> = isCallRunningFlow
}
