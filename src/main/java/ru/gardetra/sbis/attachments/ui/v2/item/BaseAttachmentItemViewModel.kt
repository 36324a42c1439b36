/*
 * Wraps an attachment model as a comparable list item, so the list can tell which rows stand for
 * the same attachment.
 */
package ru.gardetra.sbis.attachments.ui.v2.item

import ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem

/**
 * Базовый класс реализации абстракции для отображения списка вложений.
 */
abstract class BaseAttachmentItemViewModel<COMPARABLE : BaseAttachmentItemViewModel<COMPARABLE>>(
    val attachmentModel: AttachmentModel
) : ComparableItem<COMPARABLE> {

    /**
     * Items match on the nested id alone, so two items with equal ids count as the same even when
     * other fields differ.
     */
    override fun areTheSame(otherItem: COMPARABLE): Boolean =
        attachmentModel.id.id == otherItem.attachmentModel.id.id
}
