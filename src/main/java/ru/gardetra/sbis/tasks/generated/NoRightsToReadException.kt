package ru.gardetra.sbis.tasks.generated

import androidx.annotation.Keep

/**
 * NoRightsToReadException is thrown when the requested task cannot be opened because of missing reading rights.
 */
@Keep
public open class NoRightsToReadException constructor(
    errorCode: Int,
    errorMessage: String,
    errorUserMessage: String,
    errorUserHint: String,
    metadata: TaskExceptionInfo
) : MobileTaskException(errorCode,errorMessage,errorUserMessage,errorUserHint,metadata) {
    /**
     * A handler that catches MobileTaskException also catches this, and it carries the same
     * metadata.
     */
    public override fun toString(): String = super.toString() + " NoRightsToReadException{}"
}
