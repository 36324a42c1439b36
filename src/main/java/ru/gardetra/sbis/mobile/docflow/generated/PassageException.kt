/*
 * Passage error type that hands its four constructor values unchanged to SbisException and is left
 * open, so PassageLicenseException can extend it.
 */
package ru.gardetra.sbis.mobile.docflow.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.SbisException

@Keep
public open class PassageException public constructor(
        errorCode: Int,
        errorMessage: String,
        errorUserMessage: String,
        errorUserHint: String
) : SbisException(errorCode,errorMessage,errorUserMessage,errorUserHint) {

    /**
     * Appends " PassageException{}" to the parent class's text.
     */
    override fun toString(): String {
        var output = super.toString()
        output += " PassageException{" + "}"
        return output
    }
}
