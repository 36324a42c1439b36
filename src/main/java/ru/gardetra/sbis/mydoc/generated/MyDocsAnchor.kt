/*
 * Pagination anchor: an optional date, a document id and a phase flag, all mutable with defaults.
 */
package ru.gardetra.sbis.mydoc.generated

import androidx.annotation.Keep

import java.util.Date

@Keep
data class MyDocsAnchor(
    var anchorDate: Date? = null, 
    var anchorDocId: Long = 0, 
    var anchorActivePhase: Boolean = false
)
