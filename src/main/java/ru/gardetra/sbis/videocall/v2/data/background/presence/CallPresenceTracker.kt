/*
 * Turns each snapshot of foreground and PiP state into the presence signals that changed since the
 * previous snapshot. It remembers the last PiP flag and the last reported activity, and reset
 * clears both so the next call acts as the first.
 */
package ru.gardetra.sbis.videocall.v2.data.background.presence

/**
 * Чистый переход состояния присутствия, без Android.
 */
internal class CallPresenceTracker {

    private var lastPip: Boolean? = null
    private var lastAppActive: Boolean? = null

    /**
     * Возвращает маленький список переходов присутствия, которые нужно отослать,
     * в порядке эмита. Пустой, если ничего не повлияло на присутствие.
     */
    fun onState(processInForeground: Boolean, isInPip: Boolean): List<CallPresenceSignal> {
        // Being in PiP counts as inactive even while the process is in the foreground.
        val appActive = processInForeground && !isInPip
        val prevPip = lastPip
        val pipChanged = prevPip != null && prevPip != isInPip
        // The first call after reset with PiP on counts as a start, and with PiP off it counts as
        // neither.
        val pipStarted = (pipChanged && isInPip) || (prevPip == null && isInPip)
        val pipStopped = pipChanged && !isInPip

        val signals = mutableListOf<CallPresenceSignal>()
        when {
            // Example: from foreground without PiP, entering PiP emits AppState(false) and then
            // PipStarted.
            pipStarted && lastAppActive != false -> {
                lastAppActive = false
                signals += CallPresenceSignal.AppState(false)
                signals += CallPresenceSignal.PipStarted
            }
            pipStarted -> signals += CallPresenceSignal.PipStarted
            // On leaving PiP, PipStopped comes before AppState.
            pipStopped && lastAppActive != appActive -> {
                signals += CallPresenceSignal.PipStopped
                lastAppActive = appActive
                signals += CallPresenceSignal.AppState(appActive)
            }
            pipStopped -> signals += CallPresenceSignal.PipStopped
            lastAppActive != appActive -> {
                lastAppActive = appActive
                signals += CallPresenceSignal.AppState(appActive)
            }
        }
        lastPip = isInPip
        return signals
    }

    fun reset() {
        lastPip = null
        lastAppActive = null
    }
}
