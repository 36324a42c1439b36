package ru.gardetra.sbis.attachments.ui.v2.item.tiles.card.file.def

import ru.gardetra.sbis.attachments.ui.v2.handler.AttachmentClickHandler
import ru.gardetra.sbis.attachments.ui.v2.item.tiles.card.file.AttachmentCardFileViewHolder
import ru.gardetra.sbis.attachments.ui.v2.state.AttachmentStateProvider

/**
 * ViewHolder для отображения дефолтного файлового вложения с заголовком.
 *
 * @param view           view, отображающая карточку
 * @param stateProvider  провайдер состояния
 * @param clickHandler   обработчик нажатий
 *
 * @see AttachmentCardDefFileWithTitleView
 */
class AttachmentCardDefFileWithTitleViewHolder(
    view: AttachmentCardDefFileWithTitleView,
    stateProvider: AttachmentStateProvider,
    clickHandler: AttachmentClickHandler
) : AttachmentCardFileViewHolder<AttachmentCardDefFileWithTitleView, AttachmentCardDefFileViewModel>(view, stateProvider, clickHandler) {

    /**
     * Calls the base bind first and then sets the title. The title is the only field this holder
     * adds on top of the shared file card binding.
     */
    override fun bind(viewModel: AttachmentCardDefFileViewModel) {
        super.bind(viewModel)
        view.setTitle(viewModel.title)
    }
}
