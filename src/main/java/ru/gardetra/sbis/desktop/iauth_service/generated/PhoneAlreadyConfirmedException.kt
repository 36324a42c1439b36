/*
 * Defines an SbisException subtype whose only extra content, beside the four base error fields, is
 * raw error data.
 */
package ru.gardetra.sbis.desktop.iauth_service.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.SbisException

@Keep
class PhoneAlreadyConfirmedException(
    errorCode: Int,
    errorMessage: String,
    errorUserMessage: String,
    errorUserHint: String,
    val rawData:RawExceptionData
) :
    SbisException (errorCode, errorMessage, errorUserMessage, errorUserHint) {


    /**
     * Builds the text from the base toString, a space, and then the class name with rawData in
     * braces.
     */
    override fun toString(): String {
        return "${super.toString()} PhoneAlreadyConfirmedException{" +
                "rawData=" + rawData +
                '}'
    }
}
