/*
 * Defines an SbisException subtype that passes its four error fields to the base class and also
 * carries raw error data.
 */
package ru.gardetra.sbis.desktop.iauth_service.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.SbisException

@Keep
class OutdatedAuthCode(
    errorCode: Int,
    errorMessage: String,
    errorUserMessage: String,
    errorUserHint: String,
    val rawData:RawExceptionData
) :
    SbisException (errorCode, errorMessage, errorUserMessage, errorUserHint) {


    /**
     * Appends rawData after the base text, so this part of the output comes from
     * RawExceptionData's own toString.
     */
    override fun toString(): String {
        return "${super.toString()} OutdatedAuthCode{" +
                "rawData=" + rawData +
                '}'
    }
}
