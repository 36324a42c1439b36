/*
 * Builds viewer slider arguments from attachment file info. Every file becomes a regular
 * attachment viewer entry tied to one BL object name and to the allowed actions given at
 * construction. The slider opens on the entry whose id matches the selected attachment, and
 * thumbnails are shown.
 */
package ru.gardetra.sbis.edo.passage.message_panel

import java.util.EnumSet
import ru.gardetra.sbis.attachments.decl.AllowedActionResolver
import ru.gardetra.sbis.attachments.decl.attachmentId
import ru.gardetra.sbis.attachments.decl.previewInfo
import ru.gardetra.sbis.attachments.decl.viewer.AttachmentFlagsProvider
import ru.gardetra.sbis.attachments.decl.viewer.RegularAttachmentParams
import ru.gardetra.sbis.attachments.decl.viewer.RegularAttachmentViewerArgs
import ru.gardetra.sbis.attachments.generated.FileInfo
import ru.gardetra.sbis.attachments.generated.FileInfoViewModel
import ru.gardetra.sbis.attachments.models.action.AttachmentActionType
import ru.gardetra.sbis.message_panel.contract.attachments.ViewerSliderArgsFactory
import ru.gardetra.sbis.viewer.decl.slider.ThumbnailListDisplayArgs
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderArgs
import ru.gardetra.sbis.viewer.decl.viewer.ViewerArgs

/**
 * Реализация [ViewerSliderArgsFactory] для формирования аргументов [ViewerSliderArgs] из информации о вложениях.
 *
 * @param blObjectNameProvider Провайдер возвращающий идентификатор БЛ-объекта.
 * @param allowedActions Разрешенные действия с вложением.
 */

internal class PassageViewerSliderArgsFactory(
    private val blObjectNameProvider: () -> String,
    private val allowedActions: EnumSet<AttachmentActionType>
) : ViewerSliderArgsFactory {

    override fun createViewerSliderArgs(
        attachmentList: List<FileInfo>,
        selectedAttachment: FileInfo
    ): ViewerSliderArgs {
        // The provider is called once per call, so all entries and the selected one share the same
        // name.
        val blObjectName = blObjectNameProvider()
        val viewerArgsList = attachmentList.map { it.toViewerArgs(blObjectName) }
        val selectedArgs = selectedAttachment.toViewerArgs(blObjectName)
        // When the selected attachment is not in the list, indexOfFirst returns -1 and the
        // coercion turns it into 0. For example, with three files and no match, the slider opens
        // on the first one.
        val initialItemIndex = viewerArgsList
            .indexOfFirst { it.id == selectedArgs.id }
            .coerceAtLeast(0)
        return ViewerSliderArgs(
            items = viewerArgsList,
            initialPosition = initialItemIndex,
            thumbnailListDisplayArgs = ThumbnailListDisplayArgs(visible = true)
        )
    }

    /**
     * Each entry takes the file's attachment id, title and preview info, and gets flags derived
     * from the file itself.
     */
    private fun FileInfo.toViewerArgs(blObjectName: String): ViewerArgs {
        return RegularAttachmentViewerArgs(
            RegularAttachmentParams(blObjectName, this.attachmentId),
            this.data.title,
            AllowedActionResolver.FromActions(allowedActions),
            this.previewInfo(),
            flagsProvider = AttachmentFlagsProvider.ByFileInfo(this)
        )
    }
}
