/*
 * Turns every throwable, including null, into the same ErrorData: an empty message with the
 * SBIS_ERROR stub content, so the screen shows one generic error state.
 */
package ru.gardetra.sbis.attachments.details.presentation

import javax.inject.Inject

import ru.gardetra.sbis.common.exceptions.ErrorData
import ru.gardetra.sbis.common.exceptions.ErrorHandler
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.design.stubview.StubViewContent

class AttachmentDetailsErrorHandler @Inject constructor() : ErrorHandler<StubViewContent> {

    override fun getErrorData(e: Throwable?): ErrorData<StubViewContent> {
        return ErrorData("", StubViewCase.SBIS_ERROR.content)
    }

}
