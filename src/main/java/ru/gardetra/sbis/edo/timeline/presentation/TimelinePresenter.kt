package ru.gardetra.sbis.edo.timeline.presentation

import java.util.EnumSet
import ru.gardetra.sbis.attachments.decl.AllowedActionResolver
import ru.gardetra.sbis.attachments.decl.previewInfo
import ru.gardetra.sbis.attachments.decl.viewer.AttachmentFlagsProvider
import ru.gardetra.sbis.attachments.decl.viewer.RegularAttachmentParams
import ru.gardetra.sbis.attachments.decl.viewer.RegularAttachmentViewerArgs
import ru.gardetra.sbis.attachments.generated.FileInfoViewModel
import ru.gardetra.sbis.attachments.models.action.AttachmentActionType
import ru.gardetra.sbis.attachments.models.action.defaultViewerAllowedActions
import ru.gardetra.sbis.attachments.models.id.AttachmentId
import ru.gardetra.sbis.attachments.models.previewInfo
import ru.gardetra.sbis.design.cloud_view.content.attachments.model.MessageAttachment
import ru.gardetra.sbis.viewer.decl.slider.ThumbnailListDisplayArgs
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderArgs

private const val TIMELINE_LOG_TAG = "TimelineUI"

fun <T> buildAttachmentViewerSliderArgs(
    blObjectName: String,
    attachments: List<T>,
    selectedAttachmentPosition: Int,
    getAttachmentId: (T) -> AttachmentId,
    getAttachmentName: (T) -> String
): ViewerSliderArgs {
    // Viewer actions are the defaults minus DISCUSS. EnumSet.copyOf rejects an empty non-EnumSet
    // collection, so the remainder must not be empty.
    val allowedActions = AllowedActionResolver.FromActions(
        EnumSet.copyOf(defaultViewerAllowedActions - AttachmentActionType.DISCUSS)
    )
    val viewerArgs = attachments.map {
        RegularAttachmentViewerArgs(
            params = RegularAttachmentParams(blObjectName, getAttachmentId(it)),
            name = getAttachmentName(it),
            allowedActions = allowedActions,
            customPreviewInfo = when (it) {
                is FileInfoViewModel -> it.previewInfo()
                is MessageAttachment -> it.previewInfo()
                else -> null
            },
            flagsProvider = when (it) {
                is FileInfoViewModel -> AttachmentFlagsProvider.ByFileInfoViewModel(it)
                is MessageAttachment -> AttachmentFlagsProvider.ByAttachmentModel(it)
                else -> null
            }
        )
    }
    // The list is copied into an ArrayList, and the thumbnail strip is always shown.
    return ViewerSliderArgs(
        ArrayList(viewerArgs),
        selectedAttachmentPosition,
        thumbnailListDisplayArgs = ThumbnailListDisplayArgs(isNeedToShow = true)
    )
}

/**
 * An attachment matches only when both attachId and redId match. If there is no match the result
 * is 0, so the viewer opens on the first item.
 */
fun List<FileInfoViewModel>.indexForViewer(attachment: FileInfoViewModel): Int {
    val position = indexOfFirst { it.attachId == attachment.attachId && it.redId == attachment.redId }
    return if (position < 0) 0 else position
}
