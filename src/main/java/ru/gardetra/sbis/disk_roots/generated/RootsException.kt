/*
 * Open SbisException subclass that passes all four constructor values unchanged to its base.
 */
package ru.gardetra.sbis.disk_roots.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.SbisException

/**
 * Исключение работы хранилища.
 */
@Keep
open class RootsException
constructor(
        errorCode: Int,
        errorMessage: String,
        errorUserMessage: String,
        errorUserHint: String) : SbisException(errorCode, errorMessage, errorUserMessage, errorUserHint)
{
    // Appends " RootsException{}" to the base text; the braces stay empty because the class adds
    // no fields.
    override fun toString(): String
    {
        return  super.toString() +
                " RootsException" +
                "{" +
                "}"
    }
}
