package ru.gardetra.sbis.service.generated

import androidx.annotation.Keep

import ru.gardetra.sbis.CXX.SbisException

/**
 * @param errorCode error code
 * @param errorMessage error message
 * @param errorUserMessage localized message visible to user
 * @param errorUserHint localized hint visible to user
 */
@Keep
open class CrudException(
    errorCode: Int,
    errorMessage: String,
    errorUserMessage: String,
    errorUserHint: String
) : SbisException(errorCode, errorMessage, errorUserMessage, errorUserHint) {

    /**
     * Keeps the SbisException text and adds a CrudException marker, so the subclass shows in the
     * string.
     */
    override fun toString(): String {
        return super.toString() + " CrudException{}"
    }
}
