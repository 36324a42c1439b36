/*
 * Holds two file-level constants: the length of a day in milliseconds and the set of day types
 * that suppress activities.
 */
@file:JvmName("ShiftBasedSchedulePluginKt")

package ru.gardetra.sbis.calendar.activity.schedule.view.plugin

import ru.gardetra.sbis.calendar.generated.EventType

/**
 * The product is computed as Int and then widened to Long; 86,400,000 fits within Int, so it does
 * not overflow.
 */
internal const val MILLISECONDS_IN_DAY: Long = (1000 * 60 * 60 * 24)

/**
 * Типы дней, для которых не показываем активности.
 */
internal val hidingActivityDayTypes = arrayOf(
    EventType.SICK_LEAVE, EventType.BUSINESS_TRIP, EventType.BUSINESS_TRIP_NEW, EventType.FACT_VACATION, EventType.MATERNITY_LEAVE
)
