package ru.gardetra.sbis.date_picker.generated

import androidx.annotation.Keep
import java.util.Date

/** Элемент списка календаря: нерабочий день. */
@Keep
data class DatePickerItem (
    /** Дата. */
    var date: Date
)
