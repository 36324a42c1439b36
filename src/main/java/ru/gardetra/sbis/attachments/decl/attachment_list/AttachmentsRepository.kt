/*
 * Declares a Feature contract that streams attachment lists for catalog ids, or fetches one
 * attachment by URL.
 */
package ru.gardetra.sbis.attachments.decl.attachment_list

import java.util.UUID
import kotlinx.coroutines.flow.Flow
import ru.gardetra.sbis.attachments.models.AttachmentModel
import ru.gardetra.sbis.plugin_struct.feature.Feature

interface AttachmentsRepository : Feature {
    fun getAttachments(
        catalogIds: ArrayList<UUID>,
        objectName: String?,
        cloudFolderId: String?,
    ): Flow<List<AttachmentModel>>

    /**
     * Result carries failures, and a success may still hold a null model.
     */
    suspend fun getAttachmentByUrl(
        url: String,
    ): Result<AttachmentModel?>
}
