/*
 * Mutable record of an Int errorCode and three String fields.
 */
package ru.gardetra.sbis.common.generated

import androidx.annotation.Keep

@Keep
data class ErrorInfo(
    var errorCode: Int = 0,
    var body: String = "",
    var userMessage: String = "",
    var userHint: String = ""
)
