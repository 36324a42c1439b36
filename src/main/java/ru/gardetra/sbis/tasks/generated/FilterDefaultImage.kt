/*
 * Holds a title and a hex background colour string, both empty by default.
 */
package ru.gardetra.sbis.tasks.generated

import androidx.annotation.Keep

@Keep
data class FilterDefaultImage(
    var title: String = "",
    var backgroundColorHex: String = ""
)
