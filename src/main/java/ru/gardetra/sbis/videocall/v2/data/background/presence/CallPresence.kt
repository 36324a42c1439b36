package ru.gardetra.sbis.videocall.v2.data.background.presence

/**
 * Какой режим экрана звонка сообщать, либо `null` — не сообщать ничего (PiP или приложение в фоне).
 * То же условие и для [CallPresencePublisher.publishOnBind].
 */
internal fun reportedDisplayMode(
    callScreenVisible: Boolean,
    appInForeground: Boolean,
    isInPip: Boolean
): ReportedDisplayMode? = when {
    // Checked first: in PiP nothing is reported, even when the call screen is visible.
    isInPip -> null
    callScreenVisible -> ReportedDisplayMode.FullScreen
    // The app is shown but the call screen is not, so the mode is Compact.
    appInForeground -> ReportedDisplayMode.Compact
    else -> null
}
