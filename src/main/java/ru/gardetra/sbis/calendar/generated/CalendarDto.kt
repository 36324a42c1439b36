package ru.gardetra.sbis.calendar.generated

import androidx.annotation.Keep

import java.util.UUID

import kotlinx.parcelize.Parcelize

import android.os.Parcelable

/**
 * uuid is the only property without a default, so it must always be passed. timeZoneOffsetMs is in
 * milliseconds, so three hours is 10800000.
 */
@Keep
@Parcelize
data class CalendarDto(

    /**
    Идентификатор
    */
    var uuid: UUID,

    /**
    Название
    */
    var calendarTitle: String = "",

    /**
    Тип
    */
    var type: CalendarType = CalendarType.BUSINESS,

    /**
    Стиль отображения (цвет) в hex формате
    */
    var color: String? = null,

    var colorId: CalendarColor? = null,

    /**
    Признак возможности редактировать
    */
    var canBeModified: Boolean = false,

    /**
    Скрыт/показан
    */
    var isShown: Boolean = false,

    /**
    Сдвиг часового пояса
    */
    var timeZoneOffsetMs: Long = 0,

    /**
    Признак "видно всем"
    */
    var visibleToAll: Boolean = false

) : Parcelable
