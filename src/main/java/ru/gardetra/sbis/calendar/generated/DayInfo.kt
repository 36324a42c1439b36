package ru.gardetra.sbis.calendar.generated

import android.os.Parcelable

import androidx.annotation.Keep

import java.util.Date

import kotlinx.parcelize.Parcelize

/**
 * Информация о дне.
 * @param date Дата дня.
 * @param dayType Тип дня.
 * @param drawInfo Информация для отрисовки дня.
 * @param timesheetMinutes По умолчанию не заполняется.
 * @param latestActivityDate Дата последних изменений в дне.
 * По умолчанию не заполняется.
 */
@Keep
@Parcelize
data class DayInfo(
        var date: Date,
        var dayType: EventType = EventType.USUAL,
        var drawInfo: EventTypeDrawInfo = EventTypeDrawInfo(),
        var timesheetMinutes: Long? = null,
        var latestActivityDate: Date? = null
) : Parcelable
