/*
 * Converts each ThemeAttachmentViewModel from the collection into one ConversationFilesItem row.
 * The optional attachment becomes zero or one card model, produced by AttachmentCardVMMapper after
 * conversion to CommunicatorFileAttachmentImpl. It also yields matching action data with the cloud
 * attachment id, origin and URL to open. Every row receives the same holder helper and origin
 * decoration instances.
 */
package ru.gardetra.sbis.communicator.communicator_files.files_screen.mapper

import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.attachments.models.id.AttachmentId
import ru.gardetra.sbis.attachments.models.property.UploadState
import ru.gardetra.sbis.attachments.ui.mapper.AttachmentCardVMMapper
import ru.gardetra.sbis.common.util.FileUtil
import ru.gardetra.sbis.communicator.communicator_files.files_screen.data.CommunicatorFileActionData
import ru.gardetra.sbis.communicator.communicator_files.files_screen.data.CommunicatorFileAttachmentImpl
import ru.gardetra.sbis.communicator.communicator_files.files_screen.data.CommunicatorFileData
import ru.gardetra.sbis.communicator.communicator_files.files_screen.ui.ConversationFileOriginDecoration
import ru.gardetra.sbis.communicator.communicator_files.files_screen.utils.ConversationFilesViewDisplayConfig
import ru.gardetra.sbis.communicator.generated.ThemeAttachmentModel
import ru.gardetra.sbis.communicator.generated.ThemeAttachmentViewModel
import ru.gardetra.sbis.crud3.domain.ItemInSectionMapper
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext

/**
 * Маппер вложений переписки в строки списка файлов.
 *
 * @param context тематизированный контекст.
 * @param holderHelper помощник ViewHolder-а строки файлов.
 * @param itemDecoration декорация строки: заголовок происхождения вложения.
 */
internal class ConversationFilesMapper(
    context: SbisThemedContext,
    private val holderHelper: ConversationFilesHolderHelper,
    private val itemDecoration: ConversationFileOriginDecoration
) : ItemInSectionMapper<ThemeAttachmentViewModel, Item<*, RecyclerView.ViewHolder>> {

    /**
     * One card mapper is built per mapper instance from the themed context and reused for every
     * row.
     */
    private val attachmentMapper = AttachmentCardVMMapper(context)

    @Suppress("UNCHECKED_CAST")
    override fun map(
        item: ThemeAttachmentViewModel,
        defaultClickAction: (ThemeAttachmentViewModel) -> Unit
    ): Item<*, RecyclerView.ViewHolder> {
        // A null attachment yields an empty list, so the row gets empty attachments and action
        // data instead of failing. Both lists derive from this one list, so they have equal length
        // and the same order.
        val attachments = listOfNotNull(item.attachment)
        val data = CommunicatorFileData(
            attachments = attachments.map { attachmentMapper.map(it.toCommunicatorFileAttachment()) },
            actionData = attachments.map { CommunicatorFileActionData(it.cloudAttachmentId, it.origin, it.urlToOpen) }
        )
        // The item is cast to the list's row type with a plain RecyclerView.ViewHolder, as the
        // mapper's declared return type requires.
        return ConversationFilesItem(data, holderHelper, itemDecoration = itemDecoration) as Item<*, RecyclerView.ViewHolder>
    }

    /**
     * Values the model lacks are fixed: no flags, zero size and foreign signs, and no local uri or
     * preview info. The file type is detected from the file name. Preview width and height both
     * use viewWidthPx, so previews are square.
     */
    private fun ThemeAttachmentModel.toCommunicatorFileAttachment() = CommunicatorFileAttachmentImpl(
        id = AttachmentId(attachmentId),
        type = FileUtil.detectFileType(fileName),
        name = fileName,
        fileName = fileName,
        flags = emptySet(),
        foreignSignsCount = 0,
        localUri = null,
        previewInfo = null,
        size = 0L,
        previewWidth = ConversationFilesViewDisplayConfig.viewWidthPx,
        previewHeight = ConversationFilesViewDisplayConfig.viewWidthPx,
        state = UploadState.InProcessing(100)
    )
}
