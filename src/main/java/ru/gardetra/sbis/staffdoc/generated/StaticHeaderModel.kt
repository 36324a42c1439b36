/*
 * Holds an optional header comment, which is null when none is given.
 */
package ru.gardetra.sbis.staffdoc.generated

import androidx.annotation.Keep

@Keep
data class StaticHeaderModel (
   var comment: String? = null
)
