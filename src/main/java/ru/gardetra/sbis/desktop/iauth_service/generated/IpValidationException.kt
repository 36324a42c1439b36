/*
 * Exception carrying RawExceptionData besides the four fields it passes unchanged to
 * SbisException.
 */
package ru.gardetra.sbis.desktop.iauth_service.generated

import androidx.annotation.Keep

import ru.gardetra.sbis.CXX.SbisException

@Keep
open class IpValidationException(
    errorCode: Int, errorMessage: String, errorUserMessage: String, errorUserHint: String,
    /** Данные исключения */
    val rawData: RawExceptionData
) : SbisException(errorCode, errorMessage, errorUserMessage, errorUserHint) {

    /**
     * Appends rawData after the base text, separated by a space.
     */
    override fun toString(): String = "${super.toString()} IpValidationException{rawData=$rawData}"
}
