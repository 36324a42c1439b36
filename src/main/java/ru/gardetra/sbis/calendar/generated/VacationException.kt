/*
 * Extends SbisException with an extra text field; toString appends it after the parent's string,
 * as in "<parent> VacationException{text=abc}".
 */
package ru.gardetra.sbis.calendar.generated

import ru.gardetra.sbis.CXX.SbisException

open class VacationException(
    errorCode: Int,
    errorMessage: String,
    errorUserMessage: String,
    val text: String
) : SbisException(errorCode, errorMessage, errorUserMessage) {
    override fun toString(): String
    {
        var ret: String = super.toString() + " VacationException{"
        ret += "text=" + text
        return "$ret}"
    }
}
