/*
 * Holds Parcelable parameters that identify an ordinary attachment by object name and id, with
 * optional catalog settings and file type.
 */
package ru.gardetra.sbis.attachments.decl.viewer

import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.attachments.decl.attachment_list.data.CatalogParams
import ru.gardetra.sbis.attachments.models.id.AttachmentId
import ru.gardetra.sbis.common.util.FileUtil

@Parcelize
data class RegularAttachmentParams(
    override val blObjectName: String,
    override val attachmentId: AttachmentId,
    val catalogParams: CatalogParams? = null,
    override val fileType: FileUtil.FileType? = null
) : AttachmentParams() {

    /**
     * Leaves catalogParams and fileType null, the same result the primary constructor's defaults
     * give.
     */
    constructor(blObjectName: String, attachmentId: AttachmentId) : this(blObjectName, attachmentId, null)
}
