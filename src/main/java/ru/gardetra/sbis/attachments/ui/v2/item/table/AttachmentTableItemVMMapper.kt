package ru.gardetra.sbis.attachments.ui.v2.item.table

import ru.gardetra.sbis.attachments.models.v2.base.AttachmentFileModel
import ru.gardetra.sbis.attachments.models.v2.base.AttachmentFolderModel
import ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel
import ru.gardetra.sbis.attachments.ui.v2.AttachmentStateProvider
import ru.gardetra.sbis.attachments.ui.v2.item.AttachmentVMMapper
import ru.gardetra.sbis.attachments.ui.v2.item.click.AttachmentClickHandler
import ru.gardetra.sbis.attachments.ui.v2.item.click.UploadFileClickHandler
import ru.gardetra.sbis.list.view.binding.BindingItem

/**
 * Маппер модели в [AttachmentBindingItem] для отображения в виде таблицы.
 *
 * @property fileVMMapper маппер файла.
 * @property folderVMMapper маппер папки.
 *
 * @see AttachmentTableFileVMMapper
 * @see AttachmentTableFolderVMMapper
 */
internal class AttachmentTableItemVMMapper(
    private val fileVMMapper: AttachmentTableFileVMMapper,
    private val folderVMMapper: AttachmentTableFolderVMMapper
) : AttachmentVMMapper<AttachmentTableItemVM> {

    override fun map(
        model: AttachmentModel,
        clickHandler: AttachmentClickHandler,
        uploadClickHandler: UploadFileClickHandler,
        fileStateProvider: AttachmentStateProvider,
        swipeConfig: AttachmentSwipeConfig
    ): BindingItem<AttachmentTableItemVM> {
        // The when has no else branch, so it must cover every AttachmentModel subtype. Adding a
        // new subtype stops this from compiling until it is handled here.
        return when(model) {
            is AttachmentFileModel -> {
                fileVMMapper.map(
                    model,
                    clickHandler,
                    uploadClickHandler,
                    fileStateProvider,
                    swipeConfig
                )
            }

            is AttachmentFolderModel -> {
                // Folders get no upload click handler, since the folder mapper has no uploading
                // variant.
                folderVMMapper.map(model, clickHandler, fileStateProvider, swipeConfig)
            }
        }
    }

}
