/*
 * Keeps the PiP flags as state flows that all start false and logs every change. Mode updates are
 * emitted on the given scope, while the permission flag is written directly.
 */
package ru.gardetra.sbis.videocall.ui.pip

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import timber.log.Timber

internal class CallPipCoordinatorImpl(private val scope: CoroutineScope) : CallPipCoordinator {
    /**
     * Written synchronously by setPipAllowed, so readers see the new value as soon as that call
     * returns.
     */
    override val pipAllowed = MutableStateFlow(false)
    override val isPipUiMode = MutableStateFlow(false)
    override val isInPipMode = MutableStateFlow(false)

    override fun setInPipMode(isInPip: Boolean) {
        Timber.tag(VIDEO_CALL_PIP).i("setInPipMode=$isInPip")
        // Emitted inside a launched coroutine, so collectors see the value only after the scope
        // runs it. An equal value produces no new emission.
        scope.launch { isInPipMode.emit(isInPip) }
    }

    override fun setPipAllowed(allowed: Boolean) {
        Timber.tag(VIDEO_CALL_PIP).i("setPipAllowed=$allowed")
        pipAllowed.value = allowed
    }

    override fun setPipUiMode(enabled: Boolean) {
        Timber.tag(VIDEO_CALL_PIP).i("setPipUiMode=$enabled")
        scope.launch { isPipUiMode.emit(enabled) }
    }
}
