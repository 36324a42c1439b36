/*
 * Exception that passes code, message, user message and user hint unchanged to SbisException and
 * also keeps the parsed raw exception data.
 */
package ru.gardetra.sbis.desktop.iauth_service.generated

import androidx.annotation.Keep

import ru.gardetra.sbis.CXX.SbisException

@Keep
open class DeviceLockingException(
    errorCode: Int,
    errorMessage: String,
    errorUserMessage: String,
    errorUserHint: String,
    /**
     * Сырые данные об исключении парсятся в RawExceptionData.
     */
    val rawData: RawExceptionData
) : SbisException(errorCode, errorMessage, errorUserMessage, errorUserHint) {
    /**
     * Appends rawData after the parent's text, using its toString in the string template.
     */
    override fun toString(): String = "${super.toString()} DeviceLockingException{rawData=$rawData}"
}
