/*
 * A user-level error that passes its four values unchanged to SbisException. It extends the parent
 * text with a fixed marker so the error type shows in logs.
 */
package ru.gardetra.sbis.docface.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.SbisException

@Keep
open class UserException(errorCode: Int, errorMessage: String, errorUserMessage: String, errorUserHint: String) : SbisException(errorCode,errorMessage,errorUserMessage,errorUserHint) {
    public  override fun toString(): String
            {
                    return super.toString() + " UserException{}"
            }
}
