package ru.gardetra.sbis.meetings.generated

import androidx.annotation.Keep
import java.util.Date

/**
 * Фильтр для встреч.
 */
@Keep
data class CloudFilter(

    /**
     * Дата от.
     */
    var dateFrom: Date? = null,

    /**
     * Дата до.
     */
    var dateTo: Date? = null,

    /**
     * Строка поиска.
     */
    var searchString: String = "",

    /**
     * Тип ответа.
     */
    var answerType: AnswerType? = null,

    /**
     * Разрешённые типы встреч.
     */
    var allowedTypes: ArrayList<CloudMeetingType> = ArrayList(),

    /**
     * Тип фильтра встреч.
     */
    var filterMeetingsType: MeetingFilterMeetingsType = MeetingFilterMeetingsType.ALL
)
