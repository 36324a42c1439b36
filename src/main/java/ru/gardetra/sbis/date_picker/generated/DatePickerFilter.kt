package ru.gardetra.sbis.date_picker.generated

import androidx.annotation.Keep
import java.util.Date
import java.util.UUID

/** Запрос к плагину. */
@Keep
data class DatePickerFilter (
    /** Дата начала диапазона. */
    var startDate: Date,
    /** Дата окончания диапазона. */
    var finishDate: Date,
    /** Идентификатор календаря. */
    var calendarUuid: UUID? = null
)
