/*
 * Adds no fields of its own; all four error values go unchanged to SbisException.
 */
package ru.gardetra.sbis.desktop.iauth_service.generated

import androidx.annotation.Keep

import ru.gardetra.sbis.CXX.SbisException

/**
 * Ошибка, что не введён логин.
 */
@Keep
open class EmptyLoginException(
    errorCode: Int,
    errorMessage: String,
    errorUserMessage: String,
    errorUserHint: String
) : SbisException(errorCode, errorMessage, errorUserMessage, errorUserHint) {
    /**
     * Empty braces show that no state is held beyond the parent's text.
     */
    override fun toString(): String = "${super.toString()} EmptyLoginException{}"
}
