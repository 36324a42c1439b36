/*
 * Gets an attachment's link, puts it on the clipboard with a success message, asks
 * AttachmentCopyService to copy the attachment, and returns the link wrapped in a Result.
 */
package ru.gardetra.sbis.attachments.domain

import dagger.Reusable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.attachments.R
import ru.gardetra.sbis.attachments.attachment_link.data.AttachmentLinkInteractor
import ru.gardetra.sbis.common.util.ClipboardManager
import timber.log.Timber
import javax.inject.Inject

/**
 * @see AttachmentCopyUrlService
 */
@Reusable
internal class AttachmentCopyUrlServiceImpl @Inject constructor(
    private val linkInteractor: AttachmentLinkInteractor,
    private val clipboardManager: ClipboardManager,
    private val copyService: AttachmentCopyService
) : AttachmentCopyUrlService {

    override suspend fun copyUrl(blObjectName: String, localId: Long): Result<String> {
        return try {
            val link = withContext(Dispatchers.Default) {
                // blockingGet blocks a Default-dispatcher thread instead of the caller's thread.
                linkInteractor.fetchAttachmentLinkInfo(blObjectName, localId).blockingGet().link
            }
            clipboardManager.copyToClipboard(link, R.string.attachments_link_copy_success)
            val result = Result.success(link)
            // A failed copy is only logged, so the link already on the clipboard is still returned
            // as success.
            try {
                copyService.copy(localId)
            } catch (x: SbisException) {
                Timber.e(x)
            }
            result
        } catch (x: SbisException) {
            // Only an SbisException from fetching the link or writing the clipboard becomes a
            // failure; other exceptions propagate.
            Result.failure(x)
        }
    }

}
