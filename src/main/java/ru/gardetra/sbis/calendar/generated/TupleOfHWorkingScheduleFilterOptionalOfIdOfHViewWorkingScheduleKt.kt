/*
 * Names a Pair of an HWorkingScheduleFilter and a nullable Long.
 */
package ru.gardetra.sbis.calendar.generated

typealias TupleOfHWorkingScheduleFilterOptionalOfIdOfHViewWorkingSchedule = Pair<HWorkingScheduleFilter, Long?>
