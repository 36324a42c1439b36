package ru.gardetra.sbis.attachments.ui.v2.item.tiles.card.file.knowledge

import ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel
import ru.gardetra.sbis.attachments.ui.v2.item.tiles.AttachmentTilesItemPreview
import ru.gardetra.sbis.attachments.ui.v2.item.tiles.base.description.AttachmentTilesItemDescriptionViewModel
import ru.gardetra.sbis.attachments.ui.v2.item.tiles.card.file.AttachmentCardFileViewModel
import ru.gardetra.sbis.attachments.ui.view.universal.signs.AttachmentSignsBadgeGroupViewModel
import ru.gardetra.sbis.attachments.ui.view.universal.type.AttachmentTypeBadgeViewModel
import ru.gardetra.sbis.design.theme.res.SbisString
import ru.gardetra.sbis.swipeablelayout.api.menu.SwipeMenuItem

/**
 * View-модель вложения формата базы знаний в карточке.
 *
 * @property attachmentModel   модель данных
 * @property preview           модель данных превью вложения
 * @property swipeMenuItems    элементы свайп-меню
 * @property title             текст заголовка
 * @property signsGroup        набор признаков
 * @property typeBadge         модель данных плашки типа файла
 * @property description       текст описания
 */
internal class AttachmentCardKnowledgeViewModel(
    attachmentModel: AttachmentModel,
    preview: AttachmentTilesItemPreview,
    swipeMenuItems: List<SwipeMenuItem>,
    title: SbisString,
    signsGroup: AttachmentSignsBadgeGroupViewModel,
    typeBadge: AttachmentTypeBadgeViewModel?,
    val description: AttachmentTilesItemDescriptionViewModel
) : AttachmentCardFileViewModel<AttachmentCardKnowledgeViewModel>(
    attachmentModel, preview, swipeMenuItems, title, signsGroup, typeBadge
) {

    /**
     * Items have the same content only when the base fields match and the descriptions are equal
     * by equals(). A change in the description alone is therefore still reported as a content
     * change.
     */
    override fun hasTheSameContent(otherItem: AttachmentCardKnowledgeViewModel): Boolean =
        super.hasTheSameContent(otherItem) && this.description == otherItem.description
}
