/*
 * An open SbisException subclass for IP validation failures that forwards the code and messages to
 * its parent and also holds a RawExceptionData payload.
 */
package ru.gardetra.sbis.desktop.iauth_service.generated

import androidx.annotation.Keep

import ru.gardetra.sbis.CXX.SbisException

/**
 * Исключение проверки IP-адреса
 */
@Keep
open class CommonIpValidationException(
    errorCode: Int,
    errorMessage: String,
    errorUserMessage: String,
    errorUserHint: String,
    /**
     * Дополнительная информация об ошибке
     */
    val rawData: RawExceptionData

) : SbisException(errorCode, errorMessage, errorUserMessage, errorUserHint) {

    /**
     * Builds the text by appending rawData's own string form after whatever the parent's toString
     * returns.
     */
    override fun toString(): String {
        return super.toString() + " CommonIpValidationException{rawData=" + rawData + "}"
    }
}
