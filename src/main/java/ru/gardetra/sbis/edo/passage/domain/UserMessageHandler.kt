/*
 * Routes one UserMessage to a PassageExecutionListener callback chosen by the concrete type of the
 * message's value. Every branch uses a safe call, so a null listener makes the function do
 * nothing.
 */
package ru.gardetra.sbis.edo.passage.domain

import ru.gardetra.sbis.mobile.docflow.generated.ErrorMessage
import ru.gardetra.sbis.mobile.docflow.generated.InfoMessage
import ru.gardetra.sbis.mobile.docflow.generated.LicenseMessage
import ru.gardetra.sbis.mobile.docflow.generated.PassageExceptionStatus
import ru.gardetra.sbis.mobile.docflow.generated.PassageLicenseException
import ru.gardetra.sbis.mobile.docflow.generated.UserMessage
import ru.gardetra.sbis.mobile.docflow.generated.WarningMessage

/**
 * Конвертор сообщения пользователю о ходе прохождения для раскладывания по колбекам.
 *
 * @param executionListener слушатель прохождения задачи.
 */
internal fun UserMessage.notifyExecutionListener(executionListener: PassageExecutionListener?) {
    // Errors and warnings share onRegularError and differ only in PassageErrorType. A license
    // message is wrapped in a PassageLicenseException with the UNKNOWN status ordinal, its
    // details, its text and an empty string. Any other type, including a null value, ends in
    // onUnexpectedException.
    when (val value = getValue()) {
        is ErrorMessage -> executionListener?.onRegularError(value.text, null, PassageErrorType.ERROR)
        is WarningMessage -> executionListener?.onRegularError(value.text, null, PassageErrorType.WARNING)
        is LicenseMessage -> executionListener?.onLicenseRestriction(PassageLicenseException(PassageExceptionStatus.UNKNOWN.ordinal, value.details, value.text, ""))
        is InfoMessage -> executionListener?.showInfoMessage(value.text)
        else -> executionListener?.onUnexpectedException()
    }
}
