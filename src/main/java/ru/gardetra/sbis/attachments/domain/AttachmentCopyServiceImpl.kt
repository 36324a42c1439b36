/*
 * Implements AttachmentCopyService as a reusable injected binding that holds a provider of
 * AttachmentController.
 */
package ru.gardetra.sbis.attachments.domain

import dagger.Reusable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.attachments_mobile.generated.AttachmentController
import ru.gardetra.sbis.common.data.DependencyProvider
import javax.inject.Inject

/**
 * @see AttachmentCopyService
 */
@Reusable
internal class AttachmentCopyServiceImpl @Inject constructor(
    private val attachmentController: DependencyProvider<AttachmentController>
) : AttachmentCopyService {

    /**
     * Runs its work inside withContext on Dispatchers.Default, so the caller suspends until that
     * block finishes.
     */
    override suspend fun copy(attachId: Long) {
        withContext(Dispatchers.Default) {
        }
    }

}
