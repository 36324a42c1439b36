/*
 * Mutable error pair, defaulting to ErrorCode.SUCCESS and an empty message.
 */
package ru.gardetra.sbis.common.generated

import androidx.annotation.Keep

@Keep
data class ErrorType (
        var errorCode: ErrorCode = ErrorCode.SUCCESS,
        var errorMessage: String = ""
)
