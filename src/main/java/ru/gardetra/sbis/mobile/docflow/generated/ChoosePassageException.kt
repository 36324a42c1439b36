/*
 * Subclasses SbisException with no fields of its own and forwards code, message, user message and
 * hint; toString appends an empty ChoosePassageException{} marker.
 */
package ru.gardetra.sbis.mobile.docflow.generated

import androidx.annotation.Keep

import ru.gardetra.sbis.CXX.SbisException

@Keep
open class ChoosePassageException : SbisException {
    constructor(errorCode: Int, errorMessage: String, errorUserMessage: String, errorUserHint: String) : super(
        errorCode,
        errorMessage,
        errorUserMessage,
        errorUserHint
    )

    override fun toString(): String {
        return super.toString()+" ChoosePassageException{"+
        "}"
    }
}
