package ru.gardetra.sbis.attachments.ui.v2.item.table

import ru.gardetra.sbis.attachments.models.v2.base.AttachmentFileModel
import ru.gardetra.sbis.attachments.models.v2.base.AttachmentFolderModel
import ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel
import ru.gardetra.sbis.attachments.ui.v2.state.AttachmentStateProvider
import ru.gardetra.sbis.attachments.ui.v2.item.AttachmentVMMapper
import ru.gardetra.sbis.attachments.ui.v2.handler.AttachmentClickHandler
import ru.gardetra.sbis.attachments.ui.v2.handler.UploadFileClickHandler
import ru.gardetra.sbis.attachments.ui.v2.swipe_menu.AttachmentSwipeConfig
import ru.gardetra.sbis.attachments.ui.v2.swipe_menu.AttachmentSwipeItemType
import ru.gardetra.sbis.attachments.ui.v2.swipe_menu.toSwipeMenuItem
import ru.gardetra.sbis.list.view.binding.BindingItem
import ru.gardetra.sbis.swipeablelayout.api.menu.SwipeMenuItem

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
    ): BindingItem<out AttachmentTableItemVM> {
        // Only file and folder models have a table item; any other AttachmentModel fails fast
        // with IllegalArgumentException.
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

            else -> throw IllegalArgumentException("Unsupported model: ${model::class.java}.")
        }
    }

}

/**
 * Items keep the order of desiredSwipeItems. Types rejected by shouldCreateItem are dropped, so
 * the result may be empty. A custom config builds the whole menu itself.
 */
fun createSwipeMenu(
    model: AttachmentModel,
    config: AttachmentSwipeConfig,
    shouldCreateItem: (AttachmentSwipeItemType) -> Boolean
): List<SwipeMenuItem> = when (config) {
    is AttachmentSwipeConfig.Custom -> config.menuItemsProvider(model)
    // Tapping an item first closes every open swipe menu, then passes the model to the
    // configured click handler.
    is AttachmentSwipeConfig.Default -> config.desiredSwipeItems
        .filter(shouldCreateItem)
        .map { it.toSwipeMenuItem(model, config.swipeItemClickHandler) }
}
