/*
 * An SbisException subtype with no fields of its own. It forwards all four error fields, and
 * toString() appends an empty NoAddressFoundException{} block to the base text.
 */
package ru.gardetra.sbis.geolocation.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.SbisException

@Keep
open class NoAddressFoundException(errorCode : Int, errorMessage : String, errorUserMessage : String, errorUserHint : String) : SbisException(errorCode, errorMessage, errorUserMessage, errorUserHint) {

    override fun toString(): String {
        return (super.toString()
                + " NoAddressFoundException{"
                + "}")
    }
}
