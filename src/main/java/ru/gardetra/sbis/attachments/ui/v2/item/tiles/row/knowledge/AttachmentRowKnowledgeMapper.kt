package ru.gardetra.sbis.attachments.ui.v2.item.tiles.row.knowledge

import ru.gardetra.sbis.attachments.ui.v2.item.tiles.row.AttachmentRowItemMapper

/**
 * Маппер базовых моделей для Базы Знаний в формате линейной верстки в их VM, содержащие всю информацию для их UI-отображения.
 *
 * @property viewHolderHelper Билдер ViewHolder'ов
 * @property viewModelMapper Мапер VM
 *
 * @see AttachmentRowItemMapper
 */
internal class AttachmentRowKnowledgeMapper(
    viewHolderHelper: AttachmentRowKnowledgeViewHolderHelper,
    viewModelMapper: AttachmentRowKnowledgeViewModelMapper
) : AttachmentRowItemMapper(
    viewHolderHelper,
    viewModelMapper
)
