package ru.gardetra.sbis.videocall.v2.data.background.presence

/**
 * Сигналы присутствия, которые слой отдает в `BackgroundCallNotifier`.
 *
 * Два ортогональных измерения.
 * - [AppState] — активность приложения.
 * - [PipStarted]/[PipStopped] — PiP.
 */
internal sealed interface CallPresenceSignal {
    /** Сменилась активность приложения. [appIsActive]=false пользователь в фоне или в PiP, =true вернулся. */
    data class AppState(val appIsActive: Boolean) : CallPresenceSignal

    /** PiP стартовал. */
    data object PipStarted : CallPresenceSignal

    /** PiP закрылся. */
    data object PipStopped : CallPresenceSignal
}
