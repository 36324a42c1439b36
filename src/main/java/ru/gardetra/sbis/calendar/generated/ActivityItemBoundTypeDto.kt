/*
 * Names which bound an activity item marks: none, start or end.
 */
package ru.gardetra.sbis.calendar.generated

import androidx.annotation.Keep

@Keep
enum class ActivityItemBoundTypeDto {
    NONE,
    START,
    END
}
