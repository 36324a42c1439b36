package ru.gardetra.sbis.attachments.ui.v2.item.tiles.card.file.knowledge

import ru.gardetra.sbis.attachments.ui.v2.item.tiles.card.file.AttachmentCardFileMapper

/**
 * Маппер вложения формата базы знаний в карточке.
 *
 * @param viewHolderHelper  хелпер обработки view holder
 * @param viewModelMapper   маппер view model
 */
internal class AttachmentCardKnowledgeMapper(
    viewHolderHelper: AttachmentCardKnowledgeViewHolderHelper,
    viewModelMapper: AttachmentCardKnowledgeViewModelMapper
) : AttachmentCardFileMapper<AttachmentCardKnowledgeViewModel>(viewHolderHelper, viewModelMapper)
