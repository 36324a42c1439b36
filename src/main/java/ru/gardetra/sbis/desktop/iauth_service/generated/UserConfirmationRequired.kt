/*
 * Exception for a required user confirmation. It passes the four error fields to SbisException and
 * keeps confirmationId, resourceId, agreements and rawData as read-only properties.
 */
package ru.gardetra.sbis.desktop.iauth_service.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.SbisException

@Keep
open class UserConfirmationRequired(
    errorCode: Int,
    errorMessage: String,
    errorUserMessage: String,
    errorUserHint: String,
    val confirmationId: String,
    val resourceId: String,
    val agreements: ArrayList<AgreementsInfo>,
    val rawData: RawExceptionData
) : SbisException(errorCode, errorMessage, errorUserMessage, errorUserHint) {
    /**
     * Appends those four properties after the parent's text.
     */
    override fun toString(): String {
        return super.toString() + " UserConfirmationRequired{" +
                "confirmationId=" + confirmationId +
                ", resourceId=" + resourceId +
                ", agreements=" + agreements +
                ", rawData=" + rawData +
                "}"
    }
}
