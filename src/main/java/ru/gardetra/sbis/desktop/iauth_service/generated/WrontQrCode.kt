/*
 * Describes a wrong QR code, carrying only the four error fields passed to SbisException.
 */
package ru.gardetra.sbis.desktop.iauth_service.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.SbisException

/**
 * Исключение при неправильном QR-коде
 */
@Keep
open class WrontQrCode(

    errorCode: Int,

    errorMessage: String,

    errorUserMessage: String,

    errorUserHint: String
) : SbisException(errorCode, errorMessage, errorUserMessage, errorUserHint) {
    override fun toString(): String {
        // No extra fields, so the output ends with " WrontQrCode{}" after the parent's text.
        return super.toString() + " WrontQrCode{" +
                '}'
    }
}
