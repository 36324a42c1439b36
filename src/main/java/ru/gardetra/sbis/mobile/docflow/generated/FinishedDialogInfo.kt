/*
 * Two Long counters, processed and total documents, both starting at zero.
 */
package ru.gardetra.sbis.mobile.docflow.generated

import androidx.annotation.Keep

@Keep
data class FinishedDialogInfo (
    @Keep
    var processedDocsCount: Long = 0,
    @Keep
    var totalDocsCount: Long = 0
)
