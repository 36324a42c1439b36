package ru.gardetra.sbis.attachments.ui.v2.item.tiles.card.file.knowledge

import ru.gardetra.sbis.attachments.ui.v2.handler.AttachmentClickHandler
import ru.gardetra.sbis.attachments.ui.v2.item.tiles.card.file.AttachmentCardFileViewHolder
import ru.gardetra.sbis.attachments.ui.v2.state.AttachmentStateProvider

/**
 * ViewHolder для отображения вложения формата базы знаний в карточке.
 *
 * @property view           внутренняя view, отображающая карточку
 * @property stateProvider  провайдер состояния
 * @property clickHandler   обработчик нажатий
 *
 * @see AttachmentCardKnowledgeView
 */
internal class AttachmentCardKnowledgeViewHolder(
    view: AttachmentCardKnowledgeView,
    stateProvider: AttachmentStateProvider,
    clickHandler: AttachmentClickHandler
) : AttachmentCardFileViewHolder<AttachmentCardKnowledgeView, AttachmentCardKnowledgeViewModel>(view, stateProvider, clickHandler) {

    /**
     * Calls the base bind first, then the title and the description. The description has to be
     * bound here because the base file view model type has no such field.
     */
    override fun bind(viewModel: AttachmentCardKnowledgeViewModel) {
        super.bind(viewModel)
        view.setTitle(viewModel.title)
        view.setDescription(viewModel.description)
    }

}
