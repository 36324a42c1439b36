/*
 * Extends CrudException with a TaskExceptionInfo that is passed in and kept as given; the four
 * error fields go straight to the parent constructor.
 */
package ru.gardetra.sbis.tasks.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.service.generated.CrudException

/**
 * Base class for exceptions that have metadata
 * @property metadata Additional metadata
 */
@Keep
public open class MobileTaskException constructor(
    errorCode: Int,
    errorMessage: String,
    errorUserMessage: String,
    errorUserHint: String,
    public val metadata: TaskExceptionInfo
) : CrudException(errorCode,errorMessage,errorUserMessage,errorUserHint) {
    /**
     * Appends the metadata's own toString after the parent text.
     */
    public override fun toString(): String =
        super.toString() + " MobileTaskException{" +
            "metadata=" + metadata +
            "}"
}
