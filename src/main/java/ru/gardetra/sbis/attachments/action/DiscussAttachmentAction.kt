/*
 * Holds what a discuss action needs about one attachment: its id, blObjectName, file type and
 * name.
 */
package ru.gardetra.sbis.attachments.action

import ru.gardetra.sbis.attachments.models.AttachmentModel
import ru.gardetra.sbis.attachments.models.id.AttachmentId
import ru.gardetra.sbis.common.util.FileUtil

class DiscussAttachmentAction(
    override val id: AttachmentId,
    override val blObjectName: String,
    val type: FileUtil.FileType,
    val name: String
) :
    AloneAttachmentAction() {

    /**
     * Takes id, type and name from the model; the caller supplies blObjectName.
     */
    constructor(model: AttachmentModel, blObjectName: String) : this(model.id, blObjectName, model.type, model.name)
}
