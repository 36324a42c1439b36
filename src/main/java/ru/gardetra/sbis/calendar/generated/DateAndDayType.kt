/*
 * Parcelable pairing of a Date with its day type and production-calendar day type, which default
 * to EventType.USUAL and ProductionCalendarDayType.WORKDAY when not given.
 */
package ru.gardetra.sbis.calendar.generated

import android.os.Parcelable

import androidx.annotation.Keep

import java.util.Date

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class DateAndDayType(
    /**
     * Дата
     */
    var date: Date,
    /**
     * Тип дня
     */
    var dayType: EventType = EventType.USUAL,
    /**
     * Тип дня из производственного календаря
     */
    var productionCalendarDayType: ProductionCalendarDayType = ProductionCalendarDayType.WORKDAY
) : Parcelable
