package ru.gardetra.sbis.design.period_picker.decl

import java.io.Serializable
import java.util.Calendar

/**
 * Оформление ячейки дня.
 */
fun interface DayCustomThemeProvider : Serializable {

    /** Оформление дня [calendar]. */
    operator fun invoke(calendar: Calendar): SbisPeriodPickerDayCustomTheme
}
