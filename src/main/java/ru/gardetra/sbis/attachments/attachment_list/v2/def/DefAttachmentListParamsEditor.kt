/*
 * Returns a copy of list params whose entity has its folder replaced by newFolder; passing null
 * clears it. Every other field of params and of the entity is kept.
 */
package ru.gardetra.sbis.attachments.attachment_list.v2.def

import ru.gardetra.sbis.attachments.decl.v2.DefAttachmentListEntity
import ru.gardetra.sbis.attachments.decl.v2.DefAttachmentListParams
import ru.gardetra.sbis.attachments.decl.v2.params.AttachmentListFolder
import ru.gardetra.sbis.attachments.decl.v2.params.AttachmentListParamsEditor

class DefAttachmentListParamsEditor : AttachmentListParamsEditor<DefAttachmentListParams> {

    /**
     * The when has no else branch, so it must cover every entity kind. A new kind must be added
     * here before this compiles.
     */
    override fun editParams(
        params: DefAttachmentListParams,
        newFolder: AttachmentListFolder?,
    ) = params.copy(
        entity = when (val entity = params.entity) {
            is DefAttachmentListEntity.CloudObject -> entity.copy(folder = newFolder)
            is DefAttachmentListEntity.CloudFolder -> entity.copy(folder = newFolder)
            is DefAttachmentListEntity.LocalFolder -> entity.copy(folder = newFolder)
        }
    )
}
