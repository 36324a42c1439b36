/*
 * Service error for milestone changes that adds no fields and passes all four error values to
 * CrudException.
 */
package ru.gardetra.sbis.tasks.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.service.generated.CrudException

/**
 * A service error occurred in this module.
 */
@Keep
public open class NoRightsToChangeMilestonesException constructor(
    errorCode: Int,
    errorMessage: String,
    errorUserMessage: String,
    errorUserHint: String
) : CrudException(errorCode,errorMessage,errorUserMessage,errorUserHint) {
    /**
     * Suffixes the parent string with the class name and empty braces.
     */
    public override fun toString(): String = super.toString() + " NoRightsToChangeMilestonesException{}"
}
