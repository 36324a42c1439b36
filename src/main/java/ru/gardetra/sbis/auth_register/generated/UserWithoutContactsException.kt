/*
 * Error for a user without contacts, built from SbisException's code, message, user message and
 * hint; toString appends this class's marker to the parent's text.
 */
package ru.gardetra.sbis.auth_register.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.SbisException

@Keep
open class UserWithoutContactsException(errorCode: Int,
                            errorMessage: String,
                            errorUserMessage: String,
                            errorUserHint: String)
    : SbisException(errorCode, errorMessage, errorUserMessage, errorUserHint) { override fun toString(): String = super.toString() + " UserWithoutContactsException{}" }
