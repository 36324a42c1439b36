package ru.gardetra.sbis.calendar.generated

import androidx.annotation.Keep
import java.util.Date
import java.util.UUID

/**
 * Плановое отсутствие.
 */
@Keep
data class TimeOff(

    /**
     * Дата и время начала.
     */
    var dateTimeStart: Date,

    /**
     * Дата и время окончания.
     */
    var dateTimeEnd: Date,

    /**
     * Признак события выделенного на целый день.
     */
    var dayEvent: Boolean = false,

    /**
     * Идентификатор документа носителя.
     */
    var docUuid: UUID? = null,

    /**
     * Тип документа носителя.
     */
    var docType: String = "",

    /**
     * Стили и короткое наименование
     */
    var caption: EventCaption? = null
)
