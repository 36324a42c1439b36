package ru.gardetra.sbis.tasks.generated

import androidx.annotation.Keep

/**
 * NoNetworkException is thrown when the requested task could not be opened due to missing network.
 */
@Keep
public open class NoNetworkException constructor(
    errorCode: Int,
    errorMessage: String,
    errorUserMessage: String,
    errorUserHint: String,
    metadata: TaskExceptionInfo
) : MobileTaskException(errorCode,errorMessage,errorUserMessage,errorUserHint,metadata) {
    /**
     * Keeps the parent's metadata section and appends an empty marker naming this type.
     */
    public override fun toString(): String = super.toString() + " NoNetworkException{}"
}
