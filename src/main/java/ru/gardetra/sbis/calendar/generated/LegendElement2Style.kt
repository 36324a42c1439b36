/*
 * Enumerates the three styles a legend element can be given.
 */
package ru.gardetra.sbis.calendar.generated

import androidx.annotation.Keep

/**
 * Стиль элемента легенды.
 */
@Keep
enum class LegendElement2Style {
    EVENT, REPORT, VIOLATION;
}
