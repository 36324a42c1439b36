package ru.gardetra.sbis.attachments.ui.v2.pattern.horizontal.def.vm

import ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel
import ru.gardetra.sbis.attachments.ui.preview.preview.AttachmentPreviewViewModel
import ru.gardetra.sbis.attachments.ui.v2.pattern.horizontal.AttachmentHorizontalItemVM
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem

/**
 * Вью-модель файла для отображения в ленте вложений в горизонтальном скролле.
 *
 * @property model модель файла.
 * @property title подпись файла - имя с расширением.
 * @property videoBadgeVisible признак необходимости отобразить значок видео.
 * @property preview вью-модель предпросмотра файла.
 */
class AttachmentHorizontalFileVM(
    val model: AttachmentModel,
    val title: CharSequence?,
    val videoBadgeVisible: Boolean,
    val preview: AttachmentPreviewViewModel
) : AttachmentHorizontalItemVM, ComparableItem<AttachmentHorizontalFileVM> {

    /**
     * Identity is the attachment id alone, so an updated model with the same id is treated as the
     * same list item.
     */
    override fun areTheSame(otherItem: AttachmentHorizontalFileVM): Boolean {
        return model.id == otherItem.model.id
    }

    /**
     * Only title, preview and videoBadgeVisible are compared, so a change in other model fields
     * alone is not reported as a content change.
     */
    override fun hasTheSameContent(otherItem: AttachmentHorizontalFileVM): Boolean =
        title == otherItem.title
            && preview == otherItem.preview
            && videoBadgeVisible == otherItem.videoBadgeVisible
}
