/*
 * Builds the viewer arguments for one attachment from the buffer, using the attachment model it is
 * handed. The result carries the "FileSD" declaration name, the model's id converted by toOldId(),
 * its full title and thumbnail preview URI, and the delete service held by this mapper. Allowed
 * actions come from the package-level bufferAllowedActions set, which is created empty.
 */
package ru.gardetra.sbis.disk.diskmain.buffer.viewer

import ru.gardetra.sbis.attachments.decl.v2.viewer.ViewerArgsMapper
import ru.gardetra.sbis.attachments.decl.viewer.RegularAttachmentParams
import ru.gardetra.sbis.attachments.decl.viewer.RegularAttachmentViewerArgs
import ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel
import ru.gardetra.sbis.attachments.models.v2.base.toOldId
import ru.gardetra.sbis.disk.diskmain.buffer.BufferAttachmentDeleteService
import ru.gardetra.sbis.viewer.decl.viewer.ViewerArgs
import unnamed.fullTitle
import unnamed.thumbnailPreviewUri

/**
 * Маппер вложения в аргументы для отображения просмотрщиком.
 *
 * @param deleteService сервис удаления вложения
 *
 * @see BufferAttachmentDeleteService
 */
internal class BufferAttachmentViewerArgsMapper(
    private val deleteService: BufferAttachmentDeleteService
) : ViewerArgsMapper<ViewerArgs> {

    override fun map(model: AttachmentModel): ViewerArgs {
        // The interactor builds the same argument type with the same "FileSD" literal and the same
        // action set, so both routes into the viewer produce matching arguments.
        return RegularAttachmentViewerArgs(
            regularAttachmentParams = RegularAttachmentParams(
                sdkDeclName = "FileSD",
                oldId = model.id.toOldId()
            ),
            fullTitle = model.fullTitle(),
            allowedActions = bufferAllowedActions,
            previewUri = model.thumbnailPreviewUri(),
            operationDeleteService = deleteService
        )
    }

}
