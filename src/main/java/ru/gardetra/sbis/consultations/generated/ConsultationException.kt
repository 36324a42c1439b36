/*
 * Extends SbisException with a read-only SyncErrorCode, passing the four error fields to the
 * parent unchanged; toString appends the code after the parent's text.
 */
package ru.gardetra.sbis.consultations.generated

import androidx.annotation.Keep

import ru.gardetra.sbis.CXX.SbisException

@Keep
public open class ConsultationException(
    errorCode: Int,
    errorMessage: String,
    errorUserMessage: String,
    errorUserHint: String,
    public val code: SyncErrorCode
) : SbisException(errorCode, errorMessage, errorUserMessage, errorUserHint) {
  override fun toString(): String = super.toString() + " ConsultationException{" + "code=" + code +
      "}"
}
