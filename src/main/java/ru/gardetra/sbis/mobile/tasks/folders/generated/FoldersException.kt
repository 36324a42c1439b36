/*
 * Extends SbisException with a stub type and a trouble type, and adds both to the toString output
 * so that logs show which folder failure occurred.
 */
package ru.gardetra.sbis.mobile.tasks.folders.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.SbisException

@Keep
open class FoldersException(
    errorCode: Int,
    errorMessage: String,
    errorUserMessage: String,
    errorUserHint: String,
    val stubType: FoldersExceptionStubType,
    val troubleType: FoldersExceptionTroubleType
) : SbisException(
    errorCode,
    errorMessage,
    errorUserMessage,
    errorUserHint
) {

    /**
     * For example, the text from super is followed by " FoldersException{stubType=NONE,
     * troubleType=UNKNOWN}".
     */
    override fun toString(): String {
        return super.toString() + " FoldersException{" +
                "stubType=" + stubType +
                ", troubleType=" + troubleType +
                "}"
    }
}
