/*
 * Maps an attachment error status to the refresh stub shown to the user, with one stub view case
 * per status. Only the not-found status passes true as the second stub argument. Any status
 * without its own branch falls back to the generic error case.
 */
package ru.gardetra.sbis.attachments.base.presentation.error

import javax.inject.Inject

import ru.gardetra.sbis.attachments.generated.AttachmentExceptionStatus
import ru.gardetra.sbis.design.stubview.StubViewCase

/** См. [ErrorStubFactory]. **/
class DefaultErrorStubFactory @Inject constructor() : ErrorStubFactory {

    override fun createStub(exceptionStatus: AttachmentExceptionStatus): RefreshErrorStub =
        when(exceptionStatus) {
            AttachmentExceptionStatus.SERVICE_UNAVAILABLE ->
                RefreshErrorStub(StubViewCase.SERVICE_UNAVAILABLE, false)
            AttachmentExceptionStatus.NOT_FOUND ->
                RefreshErrorStub(StubViewCase.PAGE_NOT_FOUND.content, true)
            AttachmentExceptionStatus.NO_INTERNET ->
                RefreshErrorStub(StubViewCase.NO_CONNECTION.content, false)
            else ->
                RefreshErrorStub(StubViewCase.SBIS_ERROR.content, false)
        }
}
