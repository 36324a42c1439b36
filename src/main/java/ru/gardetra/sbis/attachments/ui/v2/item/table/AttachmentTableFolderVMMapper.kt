/*
 * Turns a folder model into a table-row binding item holding its title, a fixed folder icon as
 * preview, and a swipe menu gated by the folder's own allowed actions. The preview is a
 * placeholder drawn from the FOLDER type at a set size and link colour, keyed by the folder id.
 * The row is bound with the click handler and state provider, as a default file row is.
 */
package ru.gardetra.sbis.attachments.ui.v2.item.table

import android.app.Application
import ru.gardetra.sbis.attachments.models.v2.base.AttachmentFolderModel
import ru.gardetra.sbis.attachments.models.v2.base.folder.FolderActionType
import ru.gardetra.sbis.attachments.ui.BR
import ru.gardetra.sbis.attachments.ui.R
import ru.gardetra.sbis.attachments.ui.v2.state.AttachmentStateProvider
import ru.gardetra.sbis.attachments.ui.v2.utils.AttachmentBindingItem
import ru.gardetra.sbis.attachments.ui.v2.handler.AttachmentClickHandler
import ru.gardetra.sbis.attachments.ui.v2.swipe_menu.AttachmentSwipeConfig
import ru.gardetra.sbis.attachments.ui.v2.swipe_menu.AttachmentSwipeItemType
import ru.gardetra.sbis.attachments.ui.viewmodel.base.preview.AttachmentPreviewVM
import ru.gardetra.sbis.common.util.FileUtil
import ru.gardetra.sbis.common_views.document.icon.DocumentIconDrawable
import ru.gardetra.sbis.common_views.document.icon.DocumentIconParamsBuilder
import ru.gardetra.sbis.design.R as UiR
import ru.gardetra.sbis.list.view.binding.BindingItem
import ru.gardetra.sbis.list.view.item.Options
import ru.gardetra.sbis.swipeablelayout.api.menu.SwipeMenuItem

/**
 * Маппер модели в [AttachmentBindingItem] для отображения в виде таблицы.
 *
 * @property application текущее [Application].
 */
internal class AttachmentTableFolderVMMapper(
    private val application: Application,
) {
    /**
     * Unlike the file mapper, visibility depends only on model.allowedActionsTypes; no state is
     * checked here, so every folder follows the same rules.
     */
    private fun swipeMenu(model: AttachmentFolderModel, config: AttachmentSwipeConfig): List<SwipeMenuItem> {
        val isSwipeItemVisible: (AttachmentSwipeItemType) -> Boolean = { type: AttachmentSwipeItemType ->
            when(type) {
                // MOVE, RENAME, DELETE and MORE are gated by the matching FolderActionType, with
                // DELETE checked against Remove and MORE against ViewDetails. Example: a folder
                // allowing only Rename and ViewDetails, with desired items MOVE, RENAME and MORE,
                // gets RENAME and MORE in that order.
                AttachmentSwipeItemType.MOVE -> model.allowedActionsTypes.contains(FolderActionType.Move)
                AttachmentSwipeItemType.RENAME -> model.allowedActionsTypes.contains(FolderActionType.Rename)
                AttachmentSwipeItemType.DELETE -> model.allowedActionsTypes.contains(FolderActionType.Remove)
                // Folders have no link or download action.
                AttachmentSwipeItemType.COPY_URL, AttachmentSwipeItemType.DOWNLOAD -> false
                AttachmentSwipeItemType.MORE -> model.allowedActionsTypes.contains(FolderActionType.ViewDetails)
            }
        }
        // A Custom config ignores this predicate and builds the menu from the model itself.
        return createSwipeMenu(model, config, isSwipeItemVisible)
    }
    /**
     * Маппинг в [AttachmentBindingItem].
     *
     * @param model модель папки.
     * @param clickHandler хендлер прикладных обработчиков нажатий на файл.
     * @param fileStateProvider поставщик актуального состояния папки.
     */
    fun map(
        model: AttachmentFolderModel,
        clickHandler: AttachmentClickHandler,
        fileStateProvider: AttachmentStateProvider,
        config: AttachmentSwipeConfig
    ): BindingItem<out AttachmentTableItemVM> = AttachmentTableFolderVM(
        model = model,
        title = model.title,
        previewVM = AttachmentPreviewVM(
            id = model.id,
            placeholder = AttachmentPreviewVM.Placeholder(
                id = FileUtil.FileType.FOLDER,
                drawable = DocumentIconDrawable(application,
                    DocumentIconParamsBuilder
                        .create(application)
                        .fromType(FileUtil.FileType.FOLDER)
                        .sizeRes(R.dimen.attachmentsui_folder_row_list_item_icon_size)
                        .colorRes(UiR.color.text_color_link_2)
                        .build()
                )
            ),
            emptyList(),
            false
        ),
        swipeMenu = swipeMenu(model, config)
    ).run {
        // The same folder view model is passed twice and bound to the folder layout with both
        // handlers; Options sets isMenuUpdatingSupported, as for file rows.
        AttachmentBindingItem(this, this, R.layout.attachmentsui_table_item_folder,
            mapOf(
                BR.clickHandler to clickHandler,
                BR.stateProvider to fileStateProvider
            ),
            Options(
                isMenuUpdatingSupported = true
            )
        )
    }
}
