/*
 * An attachment-module error that passes its code, message, user message and hint unchanged to
 * SbisException, and adds a tag to toString.
 */
package ru.gardetra.sbis.attachments.generated

import androidx.annotation.Keep

import ru.gardetra.sbis.CXX.SbisException

@Keep
open class AttachmentException(errorCode: Int, errorMessage: String, errorUserMessage: String, errorUserHint: String) : SbisException(errorCode, errorMessage, errorUserMessage, errorUserHint) {
    override fun toString(): String {
        return super.toString() + " AttachmentException{}"
    }
}
