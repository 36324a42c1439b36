/*
 * Exception that carries a form validation status in addition to the base code, message and
 * user-facing message. toString appends that status, in braces, after the base class's text.
 */
package ru.gardetra.sbis.schedule_control.generated

import ru.gardetra.sbis.CXX.SbisException

open class FormValidationException : SbisException {
    /**
     * Код ошибки.
     */
    val errorStatus: FormValidationExceptionStatusCode

    constructor(
            errorCode: Int,
            errorMessage: String,
            errorUserMessage: String,
            errorStatus: FormValidationExceptionStatusCode) : super(
                errorCode,
                errorMessage,
                errorUserMessage) {
        
        this.errorStatus = errorStatus
    }
    
    override fun toString(): String {
        var str = super.toString() + " FormValidationException{"
        str += "errorStatus=$errorStatus"
        return "$str}"
    }
}
