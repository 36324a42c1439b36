/*
 * Holds optional color strings for the page; each defaults to null, so an unset color stays
 * distinct from an empty one.
 */
package ru.gardetra.sbis.meetings.generated

import androidx.annotation.Keep

/**
 * Keep stops code shrinking from removing or renaming this class.
 */
@Keep
data class LandingColorsRecord(
        var color: String? = null,
        var colorButton: String? = null,
        var colorButtonBorder: String? = null,
        var colorButtonBorderReadonly: String? = null,
        var colorButtonHover: String? = null,
        var colorButtonReadonly: String? = null,
        var colorButtonText: String? = null,
        var colorButtonTextReadonly: String? = null,
        var colorWithBrightness: String? = null,
        var dominantColor: String? = null,
)
