/*
 * Defines the update-failure error, which passes its four error fields unchanged to CrudException.
 */
package ru.gardetra.sbis.service.generated

import androidx.annotation.Keep

@Keep
open class EntityUpdatingException(
    errorCode: Int, errorMessage: String, errorUserMessage: String, errorUserHint: String
) : CrudException(errorCode, errorMessage, errorUserMessage, errorUserHint) {
    /**
     * Keeps the parent's text and adds a suffix naming this subtype.
     */
    override fun toString(): String {
        return super.toString() + " EntityUpdatingException{}"
    }
}
