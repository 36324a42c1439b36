package ru.gardetra.sbis.calendar.date.utils

import android.content.Context
import android.util.TypedValue
import androidx.annotation.StyleRes
import ru.gardetra.sbis.calendar.date.R

/**
 * Стиль отображения дат: тот, что тема задаёт атрибутом [R.attr.CalendarDateViewStyle], иначе базовый.
 */
@StyleRes
fun getCalendarDateViewStyleId(context: Context): Int {
    val value = TypedValue()
    return if (context.theme.resolveAttribute(R.attr.CalendarDateViewStyle, value, true) && value.resourceId != 0) {
        value.resourceId
    } else {
        R.style.CalendarDateViewBaseStyle
    }
}
