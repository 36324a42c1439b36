/*
 * Two kinds of time-bar error, each with a position; PlaybackEnded always uses zero.
 */
package ru.gardetra.sbis.videomonitoring.control.static_timeline.time_bar.params

sealed class TimeBarError(val position: Long) {
    class NoMoreIntervals(position: Long) : TimeBarError(position)
    class PlaybackEnded : TimeBarError(0)
}
