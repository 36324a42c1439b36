package ru.gardetra.sbis.calendar.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Объект статистики рабочего времени за период.
 */
@Parcelize
@Keep
data class WorkingTimeStatisticsItemDto(

    /**
     * Тип.
     */
    var type: EventType = EventType.USUAL,

    /**
     * Расшифровка стобца статистики
     * (например "в отпуске").
     */
    var title: String = "",

    /**
     * Наименование выбранной иконки.
     */
    var icon: String = "",

    /**
     * Продолжительность в днях/минутах.
     */
    var duration: WorkingTimeStatisticsItemDurationDto = WorkingTimeStatisticsItemDurationDto(),

    /**
     * Процент для отображения в статистике.
     */
    var percent: Double = 0.0,

    /**
     * Список событий в статистике
     */
    var eventList: ArrayList<EventInStatisticsDto> = ArrayList(),

    var positionsTimesheetDto: ArrayList<PositionTimesheetDto> = arrayListOf()

) : Parcelable
