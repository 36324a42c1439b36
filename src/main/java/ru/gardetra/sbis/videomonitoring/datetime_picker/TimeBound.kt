/*
 * Hour and minute pair forming one end of a time picker range.
 */
package ru.gardetra.sbis.videomonitoring.datetime_picker

data class TimeBound(val hour: Int, val minute: Int)
