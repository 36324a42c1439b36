/*
 * An SbisException that also carries a meeting message and code; toString appends both to the base
 * text, for example "... MeetingException{msg=x, code=UNKNOWN}".
 */
package ru.gardetra.sbis.meetings.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.SbisException

@Keep
open class MeetingException(
    errorCode: Int,
    errorMessage: String,
    errorUserMessage: String,
    errorUserHint: String,

    val msg: String,

    val code: MeetingExceptionCode) : SbisException(errorCode, errorMessage, errorUserMessage, errorUserHint) {

    override fun toString(): String {
        return super.toString() + " " + "MeetingException{" + "msg=" + this.msg + ", " + "code=" + this.code + "}"
    }
}
