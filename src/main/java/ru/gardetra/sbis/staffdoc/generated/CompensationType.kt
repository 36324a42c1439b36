/*
 * Two compensation kinds; UPON_DISMISSAL is the one CompensationDto starts from.
 */
package ru.gardetra.sbis.staffdoc.generated

import androidx.annotation.Keep

@Keep
enum class CompensationType {
    UPON_DISMISSAL,
    WITHOUT_DISMISSAL
}
