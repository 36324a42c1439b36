/*
 * Converts the generated ActivityColor into ActivityColorUi one to one, keeping GENERAL_EVENT and
 * dropping the hue suffix from the numbered colors. JvmName fixes the Java class name of the
 * top-level function.
 */
@file:JvmName("ActivityColorUiKt")

package ru.gardetra.sbis.calendar.activity_day.data

import ru.gardetra.sbis.calendar.generated.ActivityColor

/**
 * Преобразовать в UI-модель.
 */
internal fun ActivityColor.toUiModel(): ActivityColorUi {
    // The when is exhaustive with no else, so a new ActivityColor constant fails to compile until
    // it is mapped here.
    return when (this) {
        ActivityColor.GENERAL_EVENT -> ActivityColorUi.GENERAL_EVENT

        ActivityColor.COLOR_1_BLUES -> ActivityColorUi.COLOR_1
        ActivityColor.COLOR_2_YELLOWS -> ActivityColorUi.COLOR_2
        ActivityColor.COLOR_3_VIOLETS -> ActivityColorUi.COLOR_3
        ActivityColor.COLOR_4_BROWNS -> ActivityColorUi.COLOR_4
        ActivityColor.COLOR_5_GREYS -> ActivityColorUi.COLOR_5
        ActivityColor.COLOR_6_CYANS -> ActivityColorUi.COLOR_6
        ActivityColor.COLOR_7_EMERALDS -> ActivityColorUi.COLOR_7
        ActivityColor.COLOR_8_CORALS -> ActivityColorUi.COLOR_8
        ActivityColor.COLOR_9_PURPLES -> ActivityColorUi.COLOR_9
        ActivityColor.COLOR_10_LILACS -> ActivityColorUi.COLOR_10
        ActivityColor.COLOR_11_GREENS -> ActivityColorUi.COLOR_11
        ActivityColor.COLOR_12_ASHES -> ActivityColorUi.COLOR_12
    }
}
