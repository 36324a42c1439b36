/*
 * Input option kinds, time off or vacation, kept intact by @Keep.
 */
package ru.gardetra.sbis.calendar.generated

import androidx.annotation.Keep

@Keep
enum class InputOptionType {
    TIME_OFF_TYPE,
    VACATION_TYPE
}
