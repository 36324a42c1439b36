/*
 * A LoginException subtype that also carries a sessionId; toString appends both values to the
 * parent's text as " NotComplexityPassword{sessionId=..., rawData=...}", with sessionId first.
 */
package ru.gardetra.sbis.desktop.iauth_service.generated

import androidx.annotation.Keep

@Keep
open class NotComplexityPassword(
    errorCode: Int,
    errorMessage: String,
    errorUserMessage: String,
    errorUserHint: String,
    val sessionId: String,
    val rawData: RawExceptionData
) : LoginException(errorCode, errorMessage, errorUserMessage, errorUserHint) {

    override fun toString(): String {
        return super.toString() + " NotComplexityPassword{" +
                "sessionId=" + sessionId +
                ", rawData=" + rawData +
                "}"
    }
}
