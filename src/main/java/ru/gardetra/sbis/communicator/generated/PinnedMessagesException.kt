/*
 * Carries the same four error fields as SbisException; toString appends an empty
 * PinnedMessagesException{} marker to the parent's text.
 */
package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.SbisException

@Keep
open class PinnedMessagesException(
    errorCode : Int,
    errorMessage : String,
    errorUserMessage : String,
    errorUserHint : String
) : SbisException(errorCode, errorMessage, errorUserMessage, errorUserHint)
{
    
    override fun toString() : String
    {
        return super.toString() + " PinnedMessagesException{" + "}"
    }
}
