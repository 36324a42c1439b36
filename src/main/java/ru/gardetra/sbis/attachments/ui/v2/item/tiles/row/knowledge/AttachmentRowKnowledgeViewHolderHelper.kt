/*
 * Builds view holders for knowledge-base row items by reusing AttachmentRowItemViewHolderHelper
 * with the given state provider, click handler and AttachmentRowKnowledgeViewPool. Its only change
 * is the view holder type, taken from the KNOWLEDGE entry of AttachmentRowItemViewHolderTypes.
 */
package ru.gardetra.sbis.attachments.ui.v2.item.tiles.row.knowledge

import ru.gardetra.sbis.attachments.ui.v2.handler.AttachmentClickHandler
import ru.gardetra.sbis.attachments.ui.v2.item.tiles.row.AttachmentRowItemViewHolderHelper
import ru.gardetra.sbis.attachments.ui.v2.item.tiles.row.AttachmentRowItemViewHolderTypes
import ru.gardetra.sbis.attachments.ui.v2.state.AttachmentStateProvider

/**
 * Билдер ViewHolder'ов для Базы Знаний в формате линейной верстки.
 *
 * @property viewPool Пул View
 *
 * @see AttachmentRowItemViewHolderHelper
 */
internal class AttachmentRowKnowledgeViewHolderHelper(
    stateProvider: AttachmentStateProvider,
    clickHandler: AttachmentClickHandler,
    viewPool: AttachmentRowKnowledgeViewPool
) : AttachmentRowItemViewHolderHelper(
    stateProvider,
    clickHandler,
    viewPool
) {
    /**
     * Every holder built by this helper reports this same type value.
     */
    override val viewHolderType: Any
        get() = AttachmentRowItemViewHolderTypes.KNOWLEDGE.value
}
