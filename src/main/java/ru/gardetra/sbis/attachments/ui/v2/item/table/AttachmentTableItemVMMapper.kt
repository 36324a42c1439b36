package ru.gardetra.sbis.attachments.ui.v2.item.table

import ru.gardetra.sbis.attachments.models.v2.base.AttachmentFileModel
import ru.gardetra.sbis.attachments.models.v2.base.AttachmentFolderModel
import ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel
import ru.gardetra.sbis.attachments.ui.v2.state.AttachmentStateProvider
import ru.gardetra.sbis.attachments.ui.v2.pattern.AttachmentVMMapper
import ru.gardetra.sbis.attachments.ui.v2.handler.AttachmentClickHandler
import ru.gardetra.sbis.attachments.ui.v2.handler.UploadFileClickHandler
import ru.gardetra.sbis.list.view.binding.BindingItem
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.swipeablelayout.api.menu.IconItem
import ru.gardetra.sbis.swipeablelayout.api.menu.SwipeIcon
import ru.gardetra.sbis.swipeablelayout.api.menu.SwipeItemStyle
import ru.gardetra.sbis.swipeablelayout.api.menu.SwipeMenuItem
import ru.gardetra.sbis.swipeablelayout.util.SwipeHelper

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

/**
 * Items keep the order of desiredSwipeItems. Types rejected by shouldCreateItem are dropped, so
 * the result may be empty.
 */
fun createSwipeMenu(
    model: AttachmentModel,
    config: AttachmentSwipeConfig,
    shouldCreateItem: (AttachmentSwipeItemType) -> Boolean
): List<SwipeMenuItem> {
    return config.desiredSwipeItems.mapNotNull {
        if (shouldCreateItem(it)) {
            // This when has no else branch, so each new AttachmentSwipeItemType needs its own icon
            // and style here.
            val settings = when (it) {
                AttachmentSwipeItemType.MOVE -> {
                    SwipeIcon(SbisMobileIcon.Icon.smi_SwipeFolder) to SwipeItemStyle.ORANGE
                }
                AttachmentSwipeItemType.RENAME -> {
                    SwipeIcon(SbisMobileIcon.Icon.smi_SwipeRename) to SwipeItemStyle.BLUE
                }
                AttachmentSwipeItemType.DELETE -> {
                    SwipeIcon(SbisMobileIcon.Icon.smi_SwipeDelete) to SwipeItemStyle.RED
                }
                AttachmentSwipeItemType.MORE -> {
                    SwipeIcon(SbisMobileIcon.Icon.smi_SwipeYet) to SwipeItemStyle.GREY
                }
            }
            // Tapping an item first closes every open swipe menu, then passes the model to the
            // configured click handler.
            IconItem(settings.first, settings.second) {
                SwipeHelper.closeAll()
                config.swipeItemClickHandler.onSwipeItemClick(model, it)
            }
        } else {
            null
        }
    }
}
