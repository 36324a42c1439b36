/*
 * Wraps SbisException without adding state, so the only difference from the base class is its type
 * and its string form.
 */
package ru.gardetra.sbis.user_service.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.SbisException

/**
 * Since no fields are added, callers tell this error apart by its type, and toString keeps the
 * base text while adding the class tag.
 */
@Keep
open class PhoneIsBusyByAnotherUserException(errorCode : Int,
                                errorMessage : String,
                                errorUserMessage : String,
                                errorUserHint : String)
    : SbisException(errorCode, errorMessage, errorUserMessage, errorUserHint) { override fun toString(): String = super.toString() + " PhoneIsBusyByAnotherUserException{}" }
