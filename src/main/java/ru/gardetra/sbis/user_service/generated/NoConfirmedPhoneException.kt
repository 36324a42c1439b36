/*
 * Same shape as the other SbisException subclasses: all four constructor values go straight to the
 * base class.
 */
package ru.gardetra.sbis.user_service.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.SbisException

/**
 * Being open, the class can be subclassed, and its toString result ends with "
 * NoConfirmedPhoneException{}" after the base class text.
 */
@Keep
open class NoConfirmedPhoneException(errorCode : Int,
                                errorMessage : String,
                                errorUserMessage : String,
                                errorUserHint : String)
    : SbisException(errorCode, errorMessage, errorUserMessage, errorUserHint) { override fun toString(): String = super.toString() + " NoConfirmedPhoneException{}" }
