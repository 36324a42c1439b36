/*
 * Converts an AttachmentModel into RegularAttachmentViewerArgs for opening one attachment in the
 * viewer, using actions, services and list parameters fixed at construction. The id pairs the
 * list's blObjectName with the model's id converted by toOldId. The name and preview come from the
 * fullTitle and thumbnailPreviewUri extensions. Unlike the interactor's mapping of loaded pages,
 * each result also carries a move screen intent factory created from the list parameters.
 */
package ru.gardetra.sbis.attachments.paginated_viewer_components

import java.util.EnumSet

import ru.gardetra.sbis.attachments.attachment_list.v2.def.DefAttachmentDeleteService
import ru.gardetra.sbis.attachments.attachment_list.v2.def.DefAttachmentMoveService
import ru.gardetra.sbis.attachments.decl.action.applied.AttachmentDetailsAppliedAction
import ru.gardetra.sbis.attachments.decl.v2.DefAttachmentListParams
import ru.gardetra.sbis.attachments.decl.v2.viewer.ViewerArgsMapper
import ru.gardetra.sbis.attachments.decl.viewer.RegularAttachmentParams
import ru.gardetra.sbis.attachments.decl.viewer.RegularAttachmentViewerArgs
import ru.gardetra.sbis.attachments.models.action.AttachmentActionType
import ru.gardetra.sbis.attachments.models.v2.base.toOldId
import ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel
import ru.gardetra.sbis.viewer.decl.viewer.ViewerArgs

import unnamed.fullTitle
import unnamed.thumbnailPreviewUri

/**
 * Реализация преобразователя вложения в аргументы просмотра.
 * @param allowedActions доступные действия
 * @param detailsAppliedActions аргументы доступных действий в детальном просмотре
 * @param listParams параметры списка вложений
 * @param moveService сервис перемещения
 * @param deleteService сервис удаления
 */
internal class RegularAttachmentViewerArgsMapper(
        private val allowedActions: EnumSet<AttachmentActionType>,
        private val detailsAppliedActions: List<AttachmentDetailsAppliedAction>,
        private val listParams: DefAttachmentListParams,
        private val moveService: DefAttachmentMoveService,
        private val deleteService: DefAttachmentDeleteService,
) : ViewerArgsMapper<ViewerArgs> {

    /**
     * Each call asks moveService for a fresh move screen intent factory built from listParams.
     * RegularAttachmentParams receives only blObjectName and oldAttachmentId by name, so any other
     * constructor parameters keep their defaults.
     */
    override fun map(model: AttachmentModel) =
            RegularAttachmentViewerArgs(
                    id = RegularAttachmentParams(
                            blObjectName = listParams.blObjectName,
                            oldAttachmentId = model.id.toOldId(),
                    ),
                    name = model.fullTitle(),
                    allowedActions = allowedActions,
                    previewUri = model.thumbnailPreviewUri(),
                    detailsAppliedActions = detailsAppliedActions,
                    moveScreenIntentFactory = moveService.createMoveScreenIntentFactory(listParams),
                    deleteService = deleteService,
            )

}
