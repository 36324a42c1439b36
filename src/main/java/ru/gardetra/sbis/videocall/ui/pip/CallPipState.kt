package ru.gardetra.sbis.videocall.ui.pip

import android.os.SystemClock

/**
 * Процесс-широкое отслеживание того, что приложение сейчас в Picture-in-Picture.
 * Используется [CallPipAppForegroundObserver].
 */
internal object CallPipState {

    /**
     * Время входа в PiP по [SystemClock.elapsedRealtime].
     */
    @Volatile
    private var enteredElapsedMs = 0L

    @Volatile
    var isInPip: Boolean = false
        set(value) {
            if (value != field) {
                // Only a false-to-true change restarts the timer; repeated true writes keep the
                // entry time.
                if (value) enteredElapsedMs = SystemClock.elapsedRealtime()
                // При входе в PiP и выходе из него отметка о развороте сбрасывается
                isExpandRequested = false
            }
            field = value
        }

    val isPipSettled: Boolean
        get() = isInPip && SystemClock.elapsedRealtime() - enteredElapsedMs > SETTLE_DELAY_MS

    @Volatile
    var isExpandRequested = false

    /**
     * Время после входа в PiP, до истечения которого PiP не считается установившейся.
     */
    private const val SETTLE_DELAY_MS = 500L
}
