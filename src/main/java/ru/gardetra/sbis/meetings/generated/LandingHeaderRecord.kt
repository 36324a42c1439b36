/*
 * Holds header image details and colors; fields default to empty strings and zero sizes, never
 * null.
 */
package ru.gardetra.sbis.meetings.generated

import androidx.annotation.Keep

@Keep
data class LandingHeaderRecord(
        var attachId: String = "",
        var complementColor: String = "",
        var dominantColor: String = "",
        var imageHeight: Int = 0,
        var imageWidth: Int = 0,
        var theme: String = "",
)
