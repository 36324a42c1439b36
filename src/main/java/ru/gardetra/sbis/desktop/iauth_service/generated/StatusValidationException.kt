package ru.gardetra.sbis.desktop.iauth_service.generated

import androidx.annotation.Keep

import ru.gardetra.sbis.CXX.SbisException

@Keep
open class StatusValidationException(errorCode: Int, errorMessage: String, errorUserMessage: String, errorUserHint: String)
    : SbisException(errorCode, errorMessage, errorUserMessage, errorUserHint) {

    /**
     * There are no fields of its own, so the braces stay empty: "<base> StatusValidationException{}".
     */
    override fun toString(): String = "${super.toString()} StatusValidationException{}"
}
