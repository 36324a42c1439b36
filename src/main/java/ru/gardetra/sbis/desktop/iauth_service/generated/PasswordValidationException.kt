/*
 * Defines an SbisException subtype that carries sid, aboutTwoAuth and raw error data beside the
 * four base error fields.
 */
package ru.gardetra.sbis.desktop.iauth_service.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.SbisException

/**
 * Keep stops code shrinking from removing or renaming this class.
 */
@Keep
class PasswordValidationException(
    errorCode: Int,
    errorMessage: String,
    errorUserMessage: String,
    errorUserHint: String,
    val sid: String,
    val aboutTwoAuth:String,
    val rawData:RawExceptionData
) :
    SbisException (errorCode, errorMessage, errorUserMessage, errorUserHint) {


    /**
     * Lists the extra fields after the base text, in constructor order, comma-separated inside
     * braces.
     */
    override fun toString(): String {
        return "${super.toString()} PasswordValidationException{" +
                "sid=" + sid +
                ", aboutTwoAuth=" + aboutTwoAuth +
                ", rawData=" + rawData +
                '}'
    }
}
