/*
 * Three shift regime kinds: fixed, flexible or shift-based, kept by @Keep through code shrinking.
 */
package ru.gardetra.sbis.calendar.generated

import androidx.annotation.Keep

@Keep
enum class ShiftRegimeTypeDto {
    FIXED,
    FLEXIBLE,
    SHIFT_BASED,
}
