/*
 * Mutable table-of-contents entry record with an id, its text and an integer level.
 */
package ru.gardetra.sbis.jsonconverter.generated

import androidx.annotation.Keep

@Keep
data class SabyDocMetaTableOfContentsAttr(
        var id: String = "",
        var text: String = "",
        var level: Int = 0
)
