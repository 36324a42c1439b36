/*
 * Lower and upper hour-minute ends of a picker time range.
 */
package ru.gardetra.sbis.videomonitoring.datetime_picker

data class TimeBounds(val lower: TimeBound, val upper: TimeBound)
