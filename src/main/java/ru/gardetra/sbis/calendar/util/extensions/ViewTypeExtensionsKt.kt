@file:JvmName("ViewTypeExtensionsKt")

package ru.gardetra.sbis.calendar.util.extensions

import ru.gardetra.sbis.calendar.generated.ViewType

/**
 * A null receiver is in none of the arrays, so every check returns false for it.
 */
internal fun ViewType?.isCalendarScreen(): Boolean = this in CALENDAR_VIEW_TYPES

internal fun ViewType?.isActivityScreen(): Boolean = this in ACTIVITY_VIEW_TYPES

internal fun ViewType?.isScheduleScreen(): Boolean = this in SCHEDULE_VIEW_TYPES

internal fun ViewType?.isMapScreen(): Boolean = this in MAP_VIEW_TYPES

private val CALENDAR_VIEW_TYPES = arrayOf(ViewType.WEEK, ViewType.MONTH, ViewType.YEAR)
private val SCHEDULE_VIEW_TYPES = arrayOf(ViewType.SHIFT_SCHEDULE_DAY, ViewType.SHIFT_SCHEDULE_MONTH, ViewType.SHIFT_SCHEDULE_YEAR)
private val MAP_VIEW_TYPES = arrayOf(ViewType.SHIFTS_MAP, ViewType.SHIFTS_MAP_MONTH)
/**
 * SHIFTS_MAP and SHIFTS_MAP_MONTH are also in MAP_VIEW_TYPES, so both isMapScreen and
 * isActivityScreen are true for them.
 */
private val ACTIVITY_VIEW_TYPES =
      arrayOf(ViewType.SHIFTS_MAP, ViewType.SHIFTS_MAP_MONTH, ViewType.FACT_WORKING_SHIFT_DETAILS, ViewType.FACT_WORKING_SHIFTS, ViewType.FACT_WORKING_SHIFTS_MONTH)
