/*
 * Chooses the error text shown when copying an attachment URL fails: a fixed network message, the
 * exception's own user message, or a generic message for anything else.
 */
package ru.gardetra.sbis.attachments.action.presentation

import ru.gardetra.sbis.CXX.NetworkException
import ru.gardetra.sbis.attachments.R
import ru.gardetra.sbis.attachments.generated.AttachmentException

/**
 * Обработчик ошибок копирования URL
 */
internal fun AttachmentActionPresenterImpl.showCopyUrlError(e: Throwable) {
    view?.showErrorMessage(when (e) {
        is NetworkException -> resourceProvider.getString(R.string.attachments_link_copy_network_error)
        is AttachmentException -> e.errorUserMessage
        else -> resourceProvider.getString(R.string.attachments_link_copy_unknown_error)
    })
}
