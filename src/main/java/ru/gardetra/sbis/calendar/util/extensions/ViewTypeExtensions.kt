/*
 * Classifies a possibly null ViewType into screen groups by checking membership in fixed arrays. A
 * null value, or a type found in none of the arrays, returns false from every check.
 */
package ru.gardetra.sbis.calendar.util.extensions

import ru.gardetra.sbis.calendar.generated.ViewType

private val calendarViewTypes = arrayOf(ViewType.WEEK, ViewType.MONTH, ViewType.YEAR)
private val scheduleViewTypes = arrayOf(ViewType.SHIFT_SCHEDULE_DAY, ViewType.SHIFT_SCHEDULE_MONTH, ViewType.SHIFT_SCHEDULE_YEAR)
private val mapViewTypes =  arrayOf(ViewType.SHIFTS_MAP, ViewType.SHIFTS_MAP_MONTH)
/**
 * Activity screens include both shift map types as well as the fact working shift types.
 */
private val activityViewTypes = mapViewTypes + arrayOf(ViewType.FACT_WORKING_SHIFT_DETAILS, ViewType.FACT_WORKING_SHIFTS,  ViewType.FACT_WORKING_SHIFTS_MONTH)
fun ViewType?.isActivityScreen() = activityViewTypes.contains(this)
fun ViewType?.isCalendarScreen() = calendarViewTypes.contains(this)
fun ViewType?.isScheduleScreen() = scheduleViewTypes.contains(this)
