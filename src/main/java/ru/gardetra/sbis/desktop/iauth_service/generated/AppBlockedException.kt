/*
 * An SbisException subtype that passes the code, message, user message and hint to its superclass.
 * It also keeps a set of allowed app names, a user domain and raw exception data as read-only
 * properties.
 */
package ru.gardetra.sbis.desktop.iauth_service.generated

import androidx.annotation.Keep

import java.util.HashSet

import ru.gardetra.sbis.CXX.SbisException

@Keep
open class AppBlockedException
constructor(
    errorCode: Int,
    errorMessage: String,
    errorUserMessage: String,
    errorUserHint: String,
    allowedApps: HashSet<String>,
    userDomain: String, rawData: RawExceptionData
) :
    SbisException(
        errorCode,
        errorMessage,
        errorUserMessage,
        errorUserHint
    )
{
    // Holds the same set object that was passed in, not a copy, so later changes made through the
    // caller's reference show here.
    val allowedApps: HashSet<String>
    val userDomain: String
    val rawData: RawExceptionData

    init {
        this.allowedApps = allowedApps
        this.userDomain = userDomain
        this.rawData = rawData
    }

    override fun toString(): String {
        return (super.toString()
                + " AppBlockedException{"
                + "allowedApps=" + allowedApps
                + ", userDomain=" + userDomain
                + ", rawData=" + rawData
                + "}")
    }
}
