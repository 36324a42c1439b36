package ru.gardetra.sbis.attachments.decl.viewer

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.attachments.decl.AllowedActionResolver
import ru.gardetra.sbis.attachments.decl.action.applied.AttachmentDetailsAppliedAction
import ru.gardetra.sbis.attachments.decl.v2.ReadAttachmentModelService
import ru.gardetra.sbis.attachments.decl.v2.action.AttachmentDeleteService
import ru.gardetra.sbis.attachments.decl.v2.action.AttachmentMoveScreenIntentFactory
import ru.gardetra.sbis.attachments.models.v2.base.AttachmentPreviewInfo

/**
 * Аргументы для открытия конкретно дискового просмотрщика.
 */
@Parcelize
data class DiskAttachmentViewerArgs(
    override val attachmentParams: RegularAttachmentParams,
    override var title: String?,
    override var allowedActionResolver: AllowedActionResolver,
    override val previewInfo: AttachmentPreviewInfo?,
    override val detailsAppliedActions: List<AttachmentDetailsAppliedAction>,
    override val moveScreenIntentFactory: AttachmentMoveScreenIntentFactory?,
    override val deleteService: AttachmentDeleteService?,
    override val readAttachmentModelServiceFactory: ReadAttachmentModelService.Factory?,
    override var flagsProvider: AttachmentFlagsProvider?,
    val order: Int?,
    val searchSectionId: String?
) : RegularAttachmentViewerArgs(
    attachmentParams = attachmentParams,
    title = title,
    allowedActionResolver = allowedActionResolver,
    previewInfo = previewInfo,
    detailsAppliedActions = detailsAppliedActions,
    moveScreenIntentFactory = moveScreenIntentFactory,
    deleteService = deleteService,
    useDiskContentEngine = true,
    flagsProvider = flagsProvider
)
