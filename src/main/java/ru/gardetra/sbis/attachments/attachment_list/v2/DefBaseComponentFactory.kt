/*
 * Builds a default CRUD wrapper for the attachment list, with its list API fetched lazily from the
 * plugin's DI component. Its create and update mappers turn attachments into list item models
 * through the injected mapper. Attachments that carry additionalInfo go through the attach-case
 * mapping with create params built from that info. All others get the plain mapping.
 */
package ru.gardetra.sbis.attachments.attachment_list.v2

import ru.gardetra.sbis.attachments.AttachmentsPlugin
import ru.gardetra.sbis.attachments.attachment_list.v2.def.DefAttachmentCRUDWrapper
import ru.gardetra.sbis.attachments.attachment_list.v2.def.DefAttachmentCreateParams
import ru.gardetra.sbis.attachments.attachment_list.v2.def.DefAttachmentListItemModel
import ru.gardetra.sbis.attachments.attachment_list.v2.def.DefAttachmentModelMapper

/**
 * Создаёт [DefAttachmentCRUDWrapper] для списка вложений по умолчанию.
 */
internal class DefBaseComponentFactory(
    private val modelMapper: DefAttachmentModelMapper
) : () -> DefAttachmentCRUDWrapper {

    /**
     * Each call returns a new wrapper, and the list API is looked up only when the wrapper first
     * reads it.
     */
    override fun invoke(): DefAttachmentCRUDWrapper {
        return DefAttachmentCRUDWrapper(
            listApi = lazy { AttachmentsPlugin.diComponent.defAttachmentListApi() },
            createMapper = { attachment ->
                val additionalInfo = attachment.additionalInfo

                if (additionalInfo == null) {
                    modelMapper.map(attachment)
                } else {
                    // A missing offset becomes 0 and a missing onAddWithoutShow becomes false, so
                    // additionalInfo holding only requestId still maps.
                    modelMapper.mapForAttachCase(
                        attachment,
                        DefAttachmentCreateParams(
                            additionalInfo.requestId,
                            additionalInfo.offset ?: 0,
                            additionalInfo.onAddWithoutShow ?: false
                        )
                    )
                }
            },
            updateMapper = { attachment, oldModel ->
                val additionalInfo = attachment.additionalInfo

                if (additionalInfo == null) {
                    // The old model is cast to DefAttachmentListItemModel, so any other model type
                    // passed as oldModel throws ClassCastException.
                    modelMapper.map(
                        attachment,
                        oldModel as DefAttachmentListItemModel
                    )
                } else {
                    modelMapper.mapForAttachCase(
                        attachment,
                        oldModel as DefAttachmentListItemModel,
                        DefAttachmentCreateParams(
                            additionalInfo.requestId,
                            additionalInfo.offset ?: 0,
                            additionalInfo.onAddWithoutShow ?: false
                        )
                    )
                }
            }
        )
    }
}
