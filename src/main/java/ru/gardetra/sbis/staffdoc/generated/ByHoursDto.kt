/*
 * Holds a duration as Short hours and Byte minutes, both zero by default.
 */
package ru.gardetra.sbis.staffdoc.generated

import androidx.annotation.Keep

@Keep
data class ByHoursDto (
    @Keep
    var hours: Short = 0,
    @Keep
    var minutes: Byte = 0
)
