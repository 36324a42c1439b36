/*
 * Enum of four text color values; @Keep keeps its names intact under shrinking.
 */
package ru.gardetra.sbis.calendar.generated

import androidx.annotation.Keep

@Keep
enum class DurvTextColor { ACCENT, ADDRESS, ADDITIONAL, BLACK }
