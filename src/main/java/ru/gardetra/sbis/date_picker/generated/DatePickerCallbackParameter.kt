package ru.gardetra.sbis.date_picker.generated

import androidx.annotation.Keep

/** Параметр события обновления данных календаря. */
@Keep
data class DatePickerCallbackParameter (
    /** Запрос, данные которого обновились. */
    var datePickerFilter: DatePickerFilter
)
