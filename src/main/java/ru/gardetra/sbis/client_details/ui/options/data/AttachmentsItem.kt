package ru.gardetra.sbis.client_details.ui.options.data

import ru.gardetra.sbis.attachments.decl.attachment_list.AttachmentListViewHolder
import ru.gardetra.sbis.attachments.ui.view.card.list.AttachmentCardListView
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem

/**
 * Информация о карточке вложений.
 * @property attachmentHolder holder для карточки.
 */
internal data class AttachmentsItem(
    val attachmentHolder: AttachmentListViewHolder<AttachmentCardListView>
) : ComparableItem<AttachmentsItem> {

    /** @SelfDocumented */
    override fun areTheSame(otherItem: AttachmentsItem): Boolean =
        true
}
