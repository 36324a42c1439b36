package ru.gardetra.sbis.videomonitoring.control.listeners

import ru.gardetra.sbis.videomonitoring.control.static_timeline.time_bar.params.TimeBarError

/**
 * Слушатель ошибок шкалы времени.
 */
interface TimelineErrorListener {

    /** На шкале времени произошла ошибка [error]. */
    fun onTimeBarError(error: TimeBarError)
}
