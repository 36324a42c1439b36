/*
 * Wraps a color code string, which defaults to empty.
 */
package ru.gardetra.business.card.mobile.generated

import androidx.annotation.Keep

@Keep
data class Color(
    var code: String = ""
)
