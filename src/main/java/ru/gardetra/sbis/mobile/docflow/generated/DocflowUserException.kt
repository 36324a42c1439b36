/*
 * Behaves as DocflowException, passing all four error fields unchanged to its constructor, and
 * changes only the text returned by toString.
 */
package ru.gardetra.sbis.mobile.docflow.generated

import androidx.annotation.Keep

@Keep
open class DocflowUserException(
    errorCode: Int,
    errorMessage: String,
    errorUserMessage: String,
    errorUserHint: String
) : DocflowException(
    errorCode,
    errorMessage,
    errorUserMessage,
    errorUserHint
) {
    /**
     * Example: the parent's text followed by " DocflowUserException{}".
     */
    override fun toString(): String {
        return super.toString() + " DocflowUserException{}"
    }

}
