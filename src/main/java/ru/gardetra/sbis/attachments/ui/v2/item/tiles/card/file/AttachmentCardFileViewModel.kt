/*
 * Holds the shared view model for file attachment cards. It adds the title text, the signs badge
 * group and an optional type badge to the base tile item. Content comparison adds these three
 * fields to the base check, so two cards count as having the same content only when all of them
 * also match.
 */
package ru.gardetra.sbis.attachments.ui.v2.item.tiles.card.file

import ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel
import ru.gardetra.sbis.attachments.ui.v2.item.tiles.AttachmentTilesItemPreview
import ru.gardetra.sbis.attachments.ui.v2.item.tiles.AttachmentTilesItemViewModel
import ru.gardetra.sbis.attachments.ui.view.universal.signs.AttachmentSignsBadgeGroupViewModel
import ru.gardetra.sbis.attachments.ui.view.universal.type.AttachmentTypeBadgeViewModel
import ru.gardetra.sbis.design.theme.res.SbisString
import ru.gardetra.sbis.swipeablelayout.api.menu.SwipeMenuItem

/**
 * Модель представления карточки файлового вложения.
 *
 * @property title полное имя файла
 * @property signsGroup бейдж с набором знаков
 * @property typeBadge бейдж с типом файлового вложения
 *
 * @see AttachmentTilesItemViewModel
 */
abstract class AttachmentCardFileViewModel<COMPARABLE : AttachmentCardFileViewModel<COMPARABLE>>(
    attachmentModel: AttachmentModel,
    preview: AttachmentTilesItemPreview,
    swipeMenuItems: List<SwipeMenuItem>,
    val title: SbisString,
    val signsGroup: AttachmentSignsBadgeGroupViewModel,
    val typeBadge: AttachmentTypeBadgeViewModel?
) : AttachmentTilesItemViewModel<COMPARABLE>(attachmentModel, swipeMenuItems, preview) {

    /**
     * COMPARABLE is the concrete subclass type itself, so otherItem exposes title, signsGroup and
     * typeBadge without a cast.
     */
    override fun hasTheSameContent(otherItem: COMPARABLE): Boolean {
        // The typeBadge check treats null as a value: two cards without a type badge match, but a
        // card with a badge and one without do not.
        return super.hasTheSameContent(otherItem) &&
            title == otherItem.title &&
            signsGroup == otherItem.signsGroup &&
            typeBadge == otherItem.typeBadge
    }
}
