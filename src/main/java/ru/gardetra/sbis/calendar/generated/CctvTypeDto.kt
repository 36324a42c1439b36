/*
 * Two-value enum used as CctvInfo's cctvType, which defaults to START.
 */
package ru.gardetra.sbis.calendar.generated

import androidx.annotation.Keep

@Keep
enum class CctvTypeDto {
    START,
    END
}
