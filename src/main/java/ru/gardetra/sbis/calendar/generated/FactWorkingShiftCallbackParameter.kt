package ru.gardetra.sbis.calendar.generated

import androidx.annotation.Keep

/**
 * Параметр для колбэков контроллера рабочих смен.
 *
 * @param factWorkingShiftFilter Фильтр.
 */
@Keep
data class FactWorkingShiftCallbackParameter(
    var factWorkingShiftFilter: FactWorkingShiftFilter
)
