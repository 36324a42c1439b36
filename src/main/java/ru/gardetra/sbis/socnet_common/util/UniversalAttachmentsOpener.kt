/*
 * Opens attachments in one of two ways. A local file with a file or content URI is handed to
 * FileOpenUtil, and any other selection is shown in a viewer slider. For the slider, each list
 * item is turned into ViewerArgs. Items that give no args are dropped, and the slider starts at
 * the selected item's position among the items that were kept. Whether an item is kept depends on
 * the local checks below and on the inherited canOpen.
 */
package ru.gardetra.sbis.socnet_common.util

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import ru.gardetra.sbis.common.util.FileOpenUtil
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.common.util.setNewTaskFlagIfNeeded
import ru.gardetra.sbis.info_decl.news.ui.config.SocnetAttachmentOpenerConfiguration
import ru.gardetra.sbis.socnet_common.data.model.AttachmentModel
import ru.gardetra.sbis.viewer.decl.slider.ThumbnailListDisplayArgs
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderArgs
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderIntentFactory
import ru.gardetra.sbis.viewer.decl.viewer.ViewerArgs

/**
 * Открытие списка [AttachmentModel].
 */
internal class UniversalAttachmentsOpener(
        private val viewerSliderIntentFactory: ViewerSliderIntentFactory,
        private val configuration: SocnetAttachmentOpenerConfiguration?
) : SimpleOpener() {

    /**
     * Local is judged by the nil UUID. For images, isLocalPreview is enough as well.
     */
    private fun isLocalFile(attachment: AttachmentModel) =
            attachment.isFile && attachment.uuid == UUIDUtils.NIL_UUID

    private fun isLocalImage(attachment: AttachmentModel): Boolean =
            attachment.isImage && (attachment.uuid == UUIDUtils.NIL_UUID || attachment.isLocalPreview)

    private fun isLocalVideo(attachment: AttachmentModel): Boolean =
            attachment.isVideo && attachment.uuid == UUIDUtils.NIL_UUID

    /**
     * The order of checks matters. Local images and videos get their own params before canOpen is
     * asked. A local file that is not an image or video, or anything canOpen rejects, gives null
     * and is left out of the slider.
     */
    private fun toViewerParams(attachment: AttachmentModel, showToolbarOptions: Boolean = true): ViewerArgs? {
        return when {
            isLocalImage(attachment) -> attachment.toImageViewerParams()
            isLocalVideo(attachment) -> attachment.toVideoViewerParams()
            canOpen(attachment) && !isLocalFile(attachment) -> attachment.toAttachmentViewerParams(showToolbarOptions)
            else -> null
        }
    }

    override fun open(context: Context, attachmentList: List<AttachmentModel>, selectedAttachment: AttachmentModel) {
        // A local file with no previewUrl, or with a scheme other than file or content, opens
        // nothing at all.
        if (isLocalFile(selectedAttachment)) {
            // Локальные файлы открываем напрямую, минуя просмотрщик
            val previewUrl = selectedAttachment.previewUrl?.let { Uri.parse(it) }
            if (previewUrl != null &&
                    (previewUrl.scheme == ContentResolver.SCHEME_FILE || previewUrl.scheme == ContentResolver.SCHEME_CONTENT)) {
                FileOpenUtil.openExternalFile(context, selectedAttachment.previewUrl)
            }
        } else {
            val viewerListArgs = mutableListOf<ViewerArgs>()
            // The index counts only kept items. For the list [a, b, c] with b dropped and c
            // selected, c lands at position 1. If the selected item is itself dropped, the
            // position stays 0.
            var selectedItemIndex = 0
            attachmentList.forEachIndexed { index, attachment ->
                // Отфильтруем файлы, которые не можем открыть
                val params = toViewerParams(attachment, configuration?.showToolbarOptions ?: true)
                if (params != null) {
                    if (attachment == selectedAttachment) {
                        selectedItemIndex = viewerListArgs.size
                    }
                    viewerListArgs.add(params)
                }
            }

            val intent = viewerSliderIntentFactory.createViewerSliderIntent(context, ViewerSliderArgs(
                    items = viewerListArgs,
                    initialPosition = selectedItemIndex,
                    thumbnailListDisplayArgs = ThumbnailListDisplayArgs(true)
            ))

            intent.setNewTaskFlagIfNeeded(context)
            context.startActivity(intent)
        }
    }
}
