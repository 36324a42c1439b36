package ru.gardetra.sbis.meeting.data.vm.base.items

import ru.gardetra.sbis.attachments.decl.attachment_list.AttachmentListViewHolder
import ru.gardetra.sbis.attachments.ui.view.card.list.AttachmentCardListView
import ru.gardetra.sbis.meeting.data.vm.base.BaseCardCell
import ru.gardetra.sbis.meeting.data.vm.base.CardSectionType
import ru.gardetra.sbis.meeting.data.vm.base.ContentViewType

/**
 * Секция карточки встречи для отображения прикрепленных файлов
 *
 * @property attachmentListViewHolder вью холдер компонента прикрепления файлов
 * @property type тип отображения секции
 */
class CardAttachmentsItem(
    val attachmentListViewHolder: AttachmentListViewHolder<AttachmentCardListView>,
    val type: ContentViewType = ContentViewType.CARD_ATTACHMENTS_ITEM
) : BaseCardCell(
    CardSectionType.GENERAL,
    String.format("%s-%s", CardAttachmentsItem::class.java.name, CardSectionType.GENERAL.toString())
) {
    /**
     * The view type follows the constructor's type, but the id is always the class name plus
     * "-GENERAL", so every instance shares one id.
     */
    override fun getViewType(): Int =
        type.value
}
