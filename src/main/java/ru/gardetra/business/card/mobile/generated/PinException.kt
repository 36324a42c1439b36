/*
 * Exception that carries the four SbisException fields plus a CloudErrorCode errorStatus.
 */
package ru.gardetra.business.card.mobile.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.SbisException

@Keep
open class PinException(
    errorCode: Int, errorMessage: String, errorUserMessage: String, errorUserHint: String,
    val errorStatus: CloudErrorCode

) :
    SbisException(errorCode, errorMessage, errorUserMessage, errorUserHint) {

    /**
     * Appends errorStatus in braces after the base text, so the printed form shows the cloud code.
     */
    override fun toString(): String {
        return super.toString() + " PinException{" + "errorStatus=" + errorStatus + "}"
    }
}
