/*
 * CrudException subclass with no extra state; it differs from its parent only in type and string
 * form.
 */
package ru.gardetra.sbis.tasks.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.service.generated.CrudException

/**
 * A service error occurred in this module.
 */
@Keep
public open class OtherErrorsException constructor(
    errorCode: Int,
    errorMessage: String,
    errorUserMessage: String,
    errorUserHint: String
) : CrudException(errorCode,errorMessage,errorUserMessage,errorUserHint) {
    /**
     * Keeps the parent's text and appends an empty OtherErrorsException marker.
     */
    public override fun toString(): String = super.toString() + " OtherErrorsException{}"
}
