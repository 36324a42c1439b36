package ru.gardetra.sbis.attachments.ui.v2.item.table

import ru.gardetra.sbis.attachments.models.v2.base.AttachmentFolderModel
import ru.gardetra.sbis.attachments.ui.viewmodel.base.preview.AttachmentPreviewVM
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem
import ru.gardetra.sbis.swipeablelayout.api.menu.SwipeMenuItem

/**
 * Модель отображения папки во вложенном раннере в режиме отображения в виде таблицы.
 *
 * @property model модель [AttachmentFolderModel].
 * @property title название папки.
 * @property previewVM предпросмотр папки.
 * @property swipeMenu свайп меню.
 */
internal class AttachmentTableFolderVM(
    val model: AttachmentFolderModel,
    val title: CharSequence,
    val previewVM: AttachmentPreviewVM,
    val swipeMenu: List<SwipeMenuItem>
) : AttachmentTableItemVM, ComparableItem<AttachmentTableFolderVM> {

    /**
     * Two items are the same folder when their model ids match, whatever their title or preview.
     */
    override fun areTheSame(item: AttachmentTableFolderVM): Boolean = model.id == item.model.id

    /**
     * The swipe menu is not compared, so a change only in allowed actions does not count as a
     * content change.
     */
    override fun hasTheSameContent(item: AttachmentTableFolderVM): Boolean {
        return title == item.title
            && previewVM == item.previewVM
    }
}
