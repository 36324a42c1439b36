/*
 * An SbisException subtype that carries raw exception data beside the code, message, user message
 * and hint it passes to its superclass.
 */
package ru.gardetra.sbis.desktop.iauth_service.generated

import androidx.annotation.Keep

import ru.gardetra.sbis.CXX.SbisException

@Keep
open class AttemptLimitExceededException
constructor(
    errorCode: Int,
    errorMessage: String,
    errorUserMessage: String,
    errorUserHint: String,
    rawData: RawExceptionData
) :
    SbisException(
        errorCode,
        errorMessage,
        errorUserMessage,
        errorUserHint
    )
{
    val rawData: RawExceptionData

    init {
        this.rawData = rawData
    }

    // The result is the superclass text followed by the class name and rawData in braces.
    override fun toString(): String {
        return (super.toString()
                + " AttemptLimitExceededException{"
                + "rawData=" + rawData
                + "}")
    }
}
