/*
 * Represents a disk-full failure as an SbisException subtype, passing the code, message, user
 * message and hint through unchanged. It is open, so it can be subclassed.
 */
package ru.gardetra.sbis.platform.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.SbisException

@Keep
open class DiskFullException(errorCode: Int,
                             errorMessage: String,
                             errorUserMessage: String,
                             errorUserHint: String) : SbisException(errorCode = errorCode,
                                                                    errorMessage = errorMessage,
                                                                    errorUserMessage = errorUserMessage,
                                                                    errorUserHint = errorUserHint
) {
    override fun toString(): String  {
        // Appends an empty DiskFullException{} marker to the base text, which adds the type name
        // but no fields.
        return super.toString() + " DiskFullException{" + "}"
    }
}
