/*
 * Carries an error code, message, user message and user hint for remote storage operations, and
 * passes all four unchanged to SbisException.
 */
package ru.gardetra.sbis.diskmobile.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.SbisException

/**
 * Исключение с операциями удалённого хранилища
 */
@Suppress("RedundantVisibilityModifier")
@Keep
public open class OperationException(
    errorCode: Int,
    errorMessage: String,
    errorUserMessage: String,
    errorUserHint: String,
) : SbisException(errorCode, errorMessage, errorUserMessage, errorUserHint) {
    /**
     * Appends a type marker to the parent's text.
     */
    override fun toString(): String = super.toString() + " OperationException{}"
}
