/*
 * Mutable data holder pairing a title and a comment, both empty by default.
 */
package ru.gardetra.sbis.staffdoc.generated

import androidx.annotation.Keep

@Keep
data class FreeFormModel (

        var title : String = "",

        var comment : String = ""
)
