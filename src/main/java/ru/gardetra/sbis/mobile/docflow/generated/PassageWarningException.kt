/*
 * Warning-type passage error that extends SbisException directly, not PassageException, so catch
 * blocks for PassageException do not catch it.
 */
package ru.gardetra.sbis.mobile.docflow.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.SbisException

@Keep
public open class PassageWarningException public constructor(
        errorCode: Int,
        errorMessage: String,
        errorUserMessage: String,
        errorUserHint: String
) : SbisException(errorCode,errorMessage,errorUserMessage,errorUserHint) {

    /**
     * The result is the parent text followed by " PassageWarningException{}".
     */
    override fun toString(): String {
        var output = super.toString()
        output += " PassageWarningException{" + "}"
        return output
    }
}
