package ru.gardetra.sbis.edo.timeline.decl

/**
 * Состояние таймлайна.
 *
 */
sealed class TimelineState {
    /** Состояние - таймлайн загружен. */
    class Completed(val timeline: Timeline) : TimelineState()

    /** Состояние - таймлайн загружается. */
    class Loading : TimelineState()

}
