/*
 * Describes an icon by a required key and color name, with an optional specific color and
 * background.
 */
package ru.gardetra.sbis.mobile.utils.common.generated

import androidx.annotation.Keep

@Keep
data class Icon (
    var key: String,
    var colorName: String,
    var specificColor: String = "",
    var background: String = ""
)
