/*
 * Declares an open CrudException subclass for linked-document errors that passes all four error
 * fields to the parent unchanged.
 */
package ru.gardetra.sbis.docflow.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.service.generated.CrudException

/**
 * Because it is open, subclasses can extend it; toString appends a fixed marker after the parent's
 * text.
 */
@Keep
open class LinkedDocumentException(errorCode: Int,
                                   errorMessage: String,
                                   errorUserMessage: String,
                                   errorUserHint: String): CrudException(errorCode, errorMessage, errorUserMessage, errorUserHint) {

    /**@suppress*/
    override fun toString(): String =
        "${super.toString()} LinkedDocumentException{}"

}
