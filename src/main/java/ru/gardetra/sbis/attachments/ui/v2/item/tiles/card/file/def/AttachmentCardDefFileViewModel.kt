package ru.gardetra.sbis.attachments.ui.v2.item.tiles.card.file.def

import ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel
import ru.gardetra.sbis.attachments.ui.v2.item.tiles.AttachmentTilesItemPreview
import ru.gardetra.sbis.attachments.ui.v2.item.tiles.card.file.AttachmentCardFileViewModel
import ru.gardetra.sbis.attachments.ui.view.universal.signs.AttachmentSignsBadgeGroupViewModel
import ru.gardetra.sbis.attachments.ui.view.universal.type.AttachmentTypeBadgeViewModel
import ru.gardetra.sbis.design.theme.res.SbisString
import ru.gardetra.sbis.swipeablelayout.api.menu.SwipeMenuItem

/**
 * Модель представления карточки файлового вложения.
 *
 * @see AttachmentCardDefFileViewHolder
 */
class AttachmentCardDefFileViewModel(
    attachmentModel: AttachmentModel,
    preview: AttachmentTilesItemPreview,
    swipeMenuItems: List<SwipeMenuItem>,
    title: SbisString,
    signsGroup: AttachmentSignsBadgeGroupViewModel,
    typeBadge: AttachmentTypeBadgeViewModel?
) : AttachmentCardFileViewModel<AttachmentCardDefFileViewModel>(
    attachmentModel,
    preview,
    swipeMenuItems,
    title,
    signsGroup,
    typeBadge
)
