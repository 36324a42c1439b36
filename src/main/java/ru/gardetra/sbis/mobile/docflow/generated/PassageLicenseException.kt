/*
 * Subtype of PassageException, so any catch of PassageException also catches it.
 */
package ru.gardetra.sbis.mobile.docflow.generated

import androidx.annotation.Keep

@Keep
public open class PassageLicenseException public constructor(
        errorCode: Int,
        errorMessage: String,
        errorUserMessage: String,
        errorUserHint: String
) : PassageException(errorCode,errorMessage,errorUserMessage,errorUserHint) {

    /**
     * Since super is PassageException.toString, the result reads "<base> PassageException{}
     * PassageLicenseException{}".
     */
    override fun toString(): String {
        var output = super.toString()
        output += " PassageLicenseException{" + "}"
        return output
    }
}
