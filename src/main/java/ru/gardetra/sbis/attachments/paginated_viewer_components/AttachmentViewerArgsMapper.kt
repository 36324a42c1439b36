/*
 * Builds the viewer arguments for one attachment, from either a v2 AttachmentModel or a generated
 * FileInfoViewModel, as a RegularAttachmentViewerArgs. Both overloads pass on the same resolver,
 * applied actions and delete service, together with a flags provider bound to the model being
 * mapped. The class is Parcelable, so every constructor value travels with it when parceled. The
 * slider collection calls the FileInfoViewModel overload for each item it receives.
 */
package ru.gardetra.sbis.attachments.paginated_viewer_components

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.attachments.attachment_list.v2.def.DefAttachmentDeleteService
import ru.gardetra.sbis.attachments.attachment_list.v2.def.DefAttachmentMoveService
import ru.gardetra.sbis.attachments.decl.AllowedActionResolver
import ru.gardetra.sbis.attachments.decl.action.applied.AttachmentDetailsAppliedAction
import ru.gardetra.sbis.attachments.decl.fullName
import ru.gardetra.sbis.attachments.decl.oldAttachmentId
import ru.gardetra.sbis.attachments.decl.v2.DefAttachmentListParams
import ru.gardetra.sbis.attachments.decl.v2.viewer.ViewerArgsMapper
import ru.gardetra.sbis.attachments.decl.viewer.AttachmentFlagsProvider
import ru.gardetra.sbis.attachments.decl.viewer.RegularAttachmentParams
import ru.gardetra.sbis.attachments.decl.viewer.RegularAttachmentViewerArgs
import ru.gardetra.sbis.attachments.generated.FileInfoViewModel
import ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel
import ru.gardetra.sbis.attachments.models.v2.base.fullTitle
import ru.gardetra.sbis.attachments.models.v2.base.previewInfo
import ru.gardetra.sbis.attachments.models.v2.base.toOldId
import ru.gardetra.sbis.viewer.decl.viewer.ViewerArgs
import ru.gardetra.sbis.attachments.decl.previewInfo as fileInfoPreviewInfo

/**
 * Маппер модели файла AttachmentModel во вьюер
 */
@Parcelize
internal class AttachmentViewerArgsMapper(
    private val allowedActionResolver: AllowedActionResolver,
    private val detailsAppliedActions: List<AttachmentDetailsAppliedAction>,
    private val moveService: DefAttachmentMoveService,
    private val deleteService: DefAttachmentDeleteService,
    private val listParams: DefAttachmentListParams,
) : ViewerArgsMapper<ViewerArgs>, Parcelable {

    /**
     * Fulfils ViewerArgsMapper. The id is converted to the old id form, and the object name comes
     * straight from listParams. A move-screen intent factory is built from listParams on every
     * call, so each result carries a way to move the attachment.
     */
    override fun map(model: AttachmentModel): ViewerArgs = RegularAttachmentViewerArgs(
        attachmentParams = RegularAttachmentParams(
            blObjectName = listParams.blObjectName,
            attachmentId = model.id.toOldId(),
        ),
        title = model.fullTitle(),
        allowedActionResolver = allowedActionResolver,
        previewInfo = model.previewInfo(),
        detailsAppliedActions = detailsAppliedActions,
        moveScreenIntentFactory = moveService.createMoveScreenIntentFactory(listParams),
        deleteService = deleteService,
        flagsProvider = AttachmentFlagsProvider.ByNewAttachmentModel(model)
    )
    /**
     * Overload for collection items. The object name is read through listParams.entity, and the
     * third attachment parameter is passed as null. No move-screen intent factory is given, so
     * that argument's default applies. Title and preview come from the FileInfoViewModel
     * extensions.
     */
    fun map(model: FileInfoViewModel): ViewerArgs = RegularAttachmentViewerArgs(
        attachmentParams = RegularAttachmentParams(
            listParams.entity.blObjectName,
            model.oldAttachmentId,
            null,
        ),
        title = model.fullName,
        allowedActionResolver = allowedActionResolver,
        previewInfo = model.fileInfoPreviewInfo(),
        detailsAppliedActions = detailsAppliedActions,
        deleteService = deleteService,
        flagsProvider = AttachmentFlagsProvider.ByFileInfoViewModel(model)
    )
}
