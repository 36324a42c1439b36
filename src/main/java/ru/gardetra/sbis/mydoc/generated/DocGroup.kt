/*
 * Plain record of a document group id and name, defaulting to zero and empty.
 */
package ru.gardetra.sbis.mydoc.generated

import androidx.annotation.Keep

@Keep
data class DocGroup(
    var id: Int = 0,
    var name: String = ""
)
