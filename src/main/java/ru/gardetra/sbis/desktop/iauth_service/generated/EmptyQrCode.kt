/*
 * Holds only the four values forwarded to SbisException, with no extra data.
 */
package ru.gardetra.sbis.desktop.iauth_service.generated

import androidx.annotation.Keep

import ru.gardetra.sbis.CXX.SbisException

/**
 * Ошибка, что от бэка пришла пустая строка.
 */
@Keep
open class EmptyQrCode(
    errorCode: Int,
    errorMessage: String,
    errorUserMessage: String,
    errorUserHint: String
) : SbisException(errorCode, errorMessage, errorUserMessage, errorUserHint) {
    /**
     * Appends the class name after the parent's text; the braces stay empty because nothing else
     * is held.
     */
    override fun toString(): String = "${super.toString()} EmptyQrCode{}"
}
