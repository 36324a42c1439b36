/*
 * Marks push processing failures as a distinct SbisException subtype while passing all four error
 * fields unchanged to the base class.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.SbisException

@Keep
open class IncomingCallPushProcessException(errorCode: Int, errorMessage: String, errorUserMessage: String, errorUserHint: String) : SbisException(errorCode, errorMessage, errorUserMessage, errorUserHint) {
    /**
     * Adds an empty-bodied tag to the base text so the subtype shows in logs.
     */
    override fun toString(): String {
        return super.toString() + " IncomingCallPushProcessException{" + "}"
    }
}
