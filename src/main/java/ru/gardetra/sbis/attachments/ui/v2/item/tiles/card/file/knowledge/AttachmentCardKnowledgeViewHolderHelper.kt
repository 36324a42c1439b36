package ru.gardetra.sbis.attachments.ui.v2.item.tiles.card.file.knowledge

import ru.gardetra.sbis.attachments.ui.v2.handler.AttachmentClickHandler
import ru.gardetra.sbis.attachments.ui.v2.item.tiles.card.AttachmentCardItemViewHolderTypes
import ru.gardetra.sbis.attachments.ui.v2.item.tiles.card.file.AttachmentCardFileViewHolderHelper
import ru.gardetra.sbis.attachments.ui.v2.state.AttachmentStateProvider

/**
 * Хелпер обработки вложения формата базы знаний в карточках.
 *
 * @param stateProvider  провайдер состояния
 * @param clickHandler   обработчик нажатий
 * @param viewPool       пул view вложения формата базы знаний
 */
internal class AttachmentCardKnowledgeViewHolderHelper(
    stateProvider: AttachmentStateProvider,
    clickHandler: AttachmentClickHandler,
    viewPool: AttachmentCardKnowledgeViewPool
) : AttachmentCardFileViewHolderHelper<
        AttachmentCardKnowledgeView,
        AttachmentCardKnowledgeViewModel,
        AttachmentCardKnowledgeViewHolder>(
    stateProvider, clickHandler, viewPool
) {

    /**
     * Returns the KNOWLEDGE key. It must stay distinct from the other card helper keys, so that
     * knowledge base items get this holder and its layout.
     */
    override val viewHolderType: Any get() = AttachmentCardItemViewHolderTypes.KNOWLEDGE.value

    /**
     * Each holder shares the helper's state provider and click handler. The view passed in by the
     * caller is the only part that differs between holders.
     */
    override fun buildViewHolder(view: AttachmentCardKnowledgeView): AttachmentCardKnowledgeViewHolder =
        AttachmentCardKnowledgeViewHolder(view, stateProvider, clickHandler)
}
