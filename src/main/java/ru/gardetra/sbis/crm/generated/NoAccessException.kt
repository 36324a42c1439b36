/*
 * Open SbisException subtype for a denied access, passing all four error parts unchanged to the
 * base class.
 */
package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep

import ru.gardetra.sbis.CXX.SbisException

/**
 * @hide
 */
@Keep
public open class NoAccessException : SbisException {
    public constructor(errorCode: Int, errorMessage: String, errorUserMessage: String, errorUserHint: String): super(errorCode, errorMessage, errorUserMessage, errorUserHint) {
    }

    /**
     * Appends " NoAccessException{}" to the base text, so the type stays visible in logs.
     */
    override fun toString(): String {
        return super.toString() + " NoAccessException{}"
    }
}
