/*
 * Signals a failed sync execution: the base SbisException keeps the code, the message and the user
 * message, and errorStatus adds the status code.
 */
package ru.gardetra.sbis.schedule_control.generated

import ru.gardetra.sbis.CXX.SbisException

open class SyncExecuteException : SbisException {
    /**
     * Статус ошибки
     */
    val errorStatus: SyncExecuteStatusCode

    constructor(
        errorCode: Int,
        errorMessage: String,
        errorUserMessage: String,
        errorStatus: SyncExecuteStatusCode
    ) : super(errorCode, errorMessage, errorUserMessage) {
        this.errorStatus = errorStatus
    }

    /**
     * Appends the status to the base text, giving the base text followed by "
     * SyncExecuteException{errorStatus=...}".
     */
    override fun toString(): String {
        var ret = super.toString()
        ret += " SyncExecuteException{"
        ret += "errorStatus=" + errorStatus
        ret += "}"
        return ret
    }
}
