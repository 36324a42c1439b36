package ru.gardetra.sbis.calendar_activity_tracking.data

/** Режим отображения экрана. */
enum class ScreenMode {
    /** Режим карты. */
    MAP,

    /** Режим фидов. */
    ACTIVITY
}
