/*
 * Holds the result of an expense report action: the report if one came back, an error code that
 * defaults to SyncErrorCode.NONE, and optional error texts.
 */
package ru.gardetra.sbis.wtm_doc.generated

import androidx.annotation.Keep

@Keep
data class ErActionResult(
    var expenseReportDto: ExpenseReportDto? = null,
    var errorCode: SyncErrorCode = SyncErrorCode.NONE,
    var errorMessage: String? = null,
    var errorMessageDetails: String? = null
)
