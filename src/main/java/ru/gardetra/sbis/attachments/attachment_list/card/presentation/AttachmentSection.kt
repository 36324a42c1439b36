package ru.gardetra.sbis.attachments.attachment_list.card.presentation

import ru.gardetra.sbis.attachments.decl.attachment_list.AttachmentListViewHolder
import ru.gardetra.sbis.attachments.ui.view.card.list.AttachmentCardListView
import ru.gardetra.sbis.design.theme.res.SbisDimen
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem

/**
 * Секция для списка вложений.
 *
 * @property attachmentListViewHolder [AttachmentListViewHolder]
 * @property customHorizontalPadding внутренний горизонтальный отступ для вложения
 * @property customTopPadding внутренний верхний отступ для вложения
 * @property customBottomPadding внутренний нижний отступ для вложения
 *
 * @see ComparableItem
 * @see AttachmentListViewHolder
 */
data class AttachmentSection(
    val attachmentListViewHolder: AttachmentListViewHolder<AttachmentCardListView>,
    val customHorizontalPadding: SbisDimen,
    val customTopPadding: SbisDimen,
    val customBottomPadding: SbisDimen
) : ComparableItem<AttachmentSection> {

    /**
     * Every section counts as the same item, so a list update changes it in place instead of
     * removing and inserting it.
     */
    override fun areTheSame(otherItem: AttachmentSection): Boolean = true

    /**
     * Only the three paddings decide whether content changed; a different attachmentListViewHolder
     * alone is not treated as a change.
     */
    override fun hasTheSameContent(otherItem: AttachmentSection): Boolean {
        return customHorizontalPadding == otherItem.customHorizontalPadding &&
                customTopPadding == otherItem.customTopPadding &&
                customBottomPadding == otherItem.customBottomPadding
    }
}
