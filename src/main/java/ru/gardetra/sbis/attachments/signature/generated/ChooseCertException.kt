/*
 * A SbisException subtype named in the signing methods' @Throws; it adds no fields, and toString
 * appends an empty "ChooseCertException{}".
 */
package ru.gardetra.sbis.attachments.signature.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.SbisException

@Keep
open class ChooseCertException(errorCode: Int, errorMessage: String, errorUserMessage: String, errorUserHint: String) : SbisException(errorCode, errorMessage, errorUserMessage, errorUserHint) {
    override fun toString(): String = super.toString() + " ChooseCertException{" + "}"
}
