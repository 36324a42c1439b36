/*
 * Contract that turns PiP mode, permission and UI-mode changes into flows observed by the call UI.
 */
package ru.gardetra.sbis.videocall.ui.pip

import kotlinx.coroutines.flow.StateFlow

internal interface CallPipCoordinator : CallPipUiState {
    val pipAllowed: StateFlow<Boolean>
    fun setInPipMode(isInPip: Boolean)
    fun setPipAllowed(allowed: Boolean)
    fun setPipUiMode(enabled: Boolean)
}
