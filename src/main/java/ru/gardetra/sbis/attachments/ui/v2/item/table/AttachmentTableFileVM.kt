package ru.gardetra.sbis.attachments.ui.v2.item.table

import ru.gardetra.sbis.attachments.models.v2.base.AttachmentFileModel
import ru.gardetra.sbis.attachments.ui.viewmodel.base.preview.AttachmentPreviewVM
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem
import ru.gardetra.sbis.swipeablelayout.api.menu.SwipeMenuItem

/**
 * Модель отображения файла во вложенном раннере в режиме отображения в виде таблицы.
 *
 * @property model модель [AttachmentFileModel].
 * @property title название файла.
 * @property previewVM предпросмотр файла.
 * @property swipeMenu свайп меню.
 * @property description размер и дата изменения файла.
 * @property attributes иконки признаков файла.
 */
internal class AttachmentTableFileVM(
    val model: AttachmentFileModel,
    val title: CharSequence,
    val previewVM: AttachmentPreviewVM,
    val swipeMenu: List<SwipeMenuItem>,
    val description: CharSequence,
    val attributes: CharSequence
) : AttachmentTableItemVM, ComparableItem<AttachmentTableFileVM> {

    override fun areTheSame(item: AttachmentTableFileVM): Boolean = model.id == item.model.id

    override fun hasTheSameContent(item: AttachmentTableFileVM): Boolean =
        title == item.title
            && previewVM == item.previewVM
            && description == item.description
            && attributes == item.attributes
}
