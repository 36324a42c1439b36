/*
 * Extends LoginException, so any handler that catches LoginException, such as one around
 * OAuthService.authByApplication, also catches it; toString appends its rawData after the parent's
 * text.
 */
package ru.gardetra.sbis.desktop.iauth_service.generated

import androidx.annotation.Keep

@Keep
open class NoTokenForAuthException(
    errorCode: Int,
    errorMessage: String,
    errorUserMessage: String,
    errorUserHint: String,
    val rawData: RawExceptionData
) : LoginException(errorCode, errorMessage, errorUserMessage, errorUserHint) {

    override fun toString(): String {
        return super.toString() + " NoTokenForAuthException{" +
                "rawData=" + rawData +
                "}"
    }
}
