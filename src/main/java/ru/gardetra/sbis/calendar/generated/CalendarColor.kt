/*
 * Lists calendar colors: a general-event value plus twelve numbered color families.
 */
package ru.gardetra.sbis.calendar.generated

import androidx.annotation.Keep

@Keep
enum class CalendarColor {
    /**
     * Being first gives this ordinal 0, so each COLOR_n constant below has ordinal n.
     */
    GENERAL_EVENT,
    COLOR_1_BLUES,
    COLOR_2_YELLOWS,
    COLOR_3_VIOLETS,
    COLOR_4_BROWNS,
    COLOR_5_GREYS,
    COLOR_6_CYANS,
    COLOR_7_EMERALDS,
    COLOR_8_CORALS,
    COLOR_9_PURPLES,
    COLOR_10_LILACS,
    COLOR_11_GREENS,
    COLOR_12_ASHES
}
