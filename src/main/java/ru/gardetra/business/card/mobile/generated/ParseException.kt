/*
 * Exception for parse failures that passes the four SbisException fields on unchanged.
 */
package ru.gardetra.business.card.mobile.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.SbisException

@Keep
open class ParseException(
    errorCode: Int,
    errorMessage: String,
    errorUserMessage: String,
    errorUserHint: String
) :
    SbisException(errorCode, errorMessage, errorUserMessage, errorUserHint) {
    /**
     * Appends an empty ParseException{} marker, because this subclass adds no fields of its own.
     */
    override fun toString(): String {
        return super.toString() + " ParseException{" + "}"
    }
}
