/*
 * Holds a person's name as three separate text lines plus a combined full-name string, each
 * defaulting to empty.
 */
package ru.gardetra.sbis.motivation.generated

import androidx.annotation.Keep

@Keep
@SuppressWarnings("unused")
data class FullName(
    var firstLine: String = "",
    var secondLine: String = "",
    var thirdLine: String = "",
    var fullName: String = ""
)
