/*
 * Mass-passages error that passes its code, message, user message and user hint unchanged to
 * DocflowException and only tags the parent's toString text.
 */
package ru.gardetra.sbis.mobile.docflow.generated

import androidx.annotation.Keep

/**
 * Mass-passages-operation related error.
 */
@Keep
public open class MassPassagesException(
    errorCode: Int,
    errorMessage: String,
    errorUserMessage: String,
    errorUserHint: String
) : DocflowException(errorCode, errorMessage, errorUserMessage, errorUserHint) {
    override fun toString(): String {
        return super.toString() + " MassPassagesException{" + "}"
    }
}
