/*
 * Builds the display state of one folder row in search results from a disk attachment model and
 * its parent folder parameters. Unlike the file row, it uses the model title as is, with no themed
 * formatting. Its preview never has content. It holds only a placeholder folder icon, built for
 * the type FOLDER, sized for a folder row and tinted with the secondary icon color, and the
 * placeholder is keyed by that type's name. Row clicks and parent folder clicks go through
 * interface delegation to the handlers passed in.
 */
package ru.gardetra.sbis.disk.diskmain.ui.list.item.vertical

import ru.gardetra.sbis.attachments.ui.preview.preview.AttachmentPreviewId
import ru.gardetra.sbis.attachments.ui.preview.preview.AttachmentPreviewPlaceholder
import ru.gardetra.sbis.attachments.ui.preview.preview.AttachmentPreviewViewModel
import ru.gardetra.sbis.attachments.ui.v2.handler.AttachmentClickHandler
import ru.gardetra.sbis.attachments.ui.v2.state.AttachmentStateProvider
import ru.gardetra.sbis.common.util.FileUtil
import ru.gardetra.sbis.common_views.document.icon.DocumentIconDrawable
import ru.gardetra.sbis.common_views.document.icon.DocumentIconParamsBuilder
import ru.gardetra.sbis.disk.diskmain.list_component.model.DiskAttachmentModel
import ru.gardetra.sbis.disk.diskmain.list_component.model.DiskAttachmentParentParams
import ru.gardetra.sbis.disk.diskmain.ui.list.item.handler.DiskAttachmentParentFolderClickHandler
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext
import ru.gardetra.sbis.swipeablelayout.api.menu.SwipeMenuItem

/**
 * Вьюмодель элемента папки при поиске.
 */
internal class DiskVerticalFolderSearchedVM(
    val model: DiskAttachmentModel,
    private val parentParams: DiskAttachmentParentParams,
    themedContext: SbisThemedContext,
    val swipeMenu: List<SwipeMenuItem>,
    clickHandler: AttachmentClickHandler,
    stateProvider: AttachmentStateProvider,
    searchedClickHandler: DiskAttachmentParentFolderClickHandler
) : ComparableItem<DiskVerticalFolderSearchedVM>,
    AttachmentClickHandler by clickHandler,
    AttachmentStateProvider by stateProvider,
    DiskAttachmentParentFolderClickHandler by searchedClickHandler {

    /** Наименование папки. */
    val title = model.title

    /** Наименование родительской папки. */
    val parentTitle = parentParams.title

    /** Информация по иконке папки. */
    val preview = FileUtil.FileType.FOLDER.let { type ->
        AttachmentPreviewViewModel(
            id = AttachmentPreviewId(model.id.id.toString(), model.id.id.toString()),
            placeholder = AttachmentPreviewPlaceholder.ByDrawable(
                id = type.toString(),
                drawable = DocumentIconDrawable(
                    themedContext,
                    DocumentIconParamsBuilder.create(themedContext)
                        .fromType(type)
                        .sizeRes(ru.gardetra.sbis.attachments.ui.R.dimen.attachmentsui_folder_row_list_item_icon_size)
                        .colorAttr(ru.gardetra.sbis.design.R.attr.secondaryIconColor)
                        .build()
                )
            ),
            content = null
        )
    }

    /**
     * Folder and file rows share the attachment click handler contract; here the model passed is
     * the folder's own.
     */
    fun onClick() = onAttachmentClick(model)

    /**
     * Hands the stored parent parameters, not only the visible parent title, to the delegated
     * parent folder handler.
     */
    fun onParentFolderClick() = onParentFolderClicked(parentParams)

    /**
     * Matches rows by model id alone, as the file row does, so renaming a folder keeps the same
     * list item.
     */
    override fun areTheSame(otherItem: DiskVerticalFolderSearchedVM): Boolean = model.id == otherItem.model.id
}
