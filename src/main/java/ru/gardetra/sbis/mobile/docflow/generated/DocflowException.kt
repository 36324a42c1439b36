/*
 * The base docflow exception passes code, message, user message and user hint to SbisException
 * unchanged and appends only an empty DocflowException marker to toString.
 */
package ru.gardetra.sbis.mobile.docflow.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.SbisException

/**
 * Базовое исключение модуля DocFlow.
 */
@Keep
open class DocflowException (
        errorCode: Int,
        errorMessage: String,
        errorUserMessage: String,
        errorUserHint: String
) : SbisException(errorCode, errorMessage, errorUserMessage, errorUserHint) {


    override fun toString(): String {
        return super.toString()+" DocflowException{"+"}"
    }
}
