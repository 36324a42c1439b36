/*
 * An error raised for one action; it adds no fields to the base exception it extends.
 */
package ru.gardetra.sbis.crypto.generated

import androidx.annotation.Keep

import ru.gardetra.sbis.CXX.SbisException

/*
 * Action-specific error.
 */
@Keep
open class CryptoCspLicenseIsWrong (
    errorCode: Int,
    errorMessage: String,
    errorUserMessage: String,
    errorUserHint: String
) : SbisException(errorCode, errorMessage, errorUserMessage, errorUserHint) {

    
    /**
     * Adds an empty marker block to the base description, so the result is the base text followed
     * by " CryptoCspLicenseIsWrong{}".
     */
    override fun toString(): String {
        var descr = super.toString() + " CryptoCspLicenseIsWrong{"
        descr += "}"
        return descr
    }
    
}
