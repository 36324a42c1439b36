/*
 * Exception type that passes code, message, user message and user hint unchanged to SbisException.
 */
package ru.gardetra.sbis.maps_utils.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.SbisException

@Keep
open class MapsUtilsException : SbisException {
    constructor(errorCode: Int, errorMessage: String, errorUserMessage: String, errorUserHint: String) : super(errorCode, errorMessage, errorUserMessage, errorUserHint) {}

    override fun toString(): String {
        var s = "MapsUtilsException{}"
        // The parent's text comes first, giving "<parent text> MapsUtilsException{}".
        s = super.toString() + " " + s
        return s
    }

}
