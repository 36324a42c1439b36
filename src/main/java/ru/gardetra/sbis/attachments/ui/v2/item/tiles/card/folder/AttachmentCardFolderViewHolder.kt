package ru.gardetra.sbis.attachments.ui.v2.item.tiles.card.folder

import ru.gardetra.sbis.attachments.ui.v2.handler.AttachmentClickHandler
import ru.gardetra.sbis.attachments.ui.v2.item.tiles.AttachmentTilesItemViewHolder
import ru.gardetra.sbis.attachments.ui.v2.state.AttachmentStateProvider

/**
 * Вью холдер отображения папки как карточка.
 *
 * @param view вью, с которым ассоциирован вью холдер
 * @param stateProvider провайдер для получения отображений состояния для разных типов вложений
 * @param clickHandler сущность, обрабатывающая нажатия на вью
 */
internal class AttachmentCardFolderViewHolder(
    view: AttachmentCardFolderView,
    stateProvider: AttachmentStateProvider,
    clickHandler: AttachmentClickHandler
) : AttachmentTilesItemViewHolder<AttachmentCardFolderView, AttachmentCardFolderViewModel>(
    view, stateProvider, clickHandler
) {

    override fun bind(viewModel: AttachmentCardFolderViewModel) {
        // The base binding runs first, then the card-specific backgrounds and text colour, which
        // is applied to both the title and the description before their content is set.
        super.bind(viewModel)
        view.setStartBackground(viewModel.startBackground)
        view.setEndBackground(viewModel.endBackground)
        view.setTextColor(viewModel.contentTextColor)
        view.setTitle(viewModel.title)
        view.setDescription(viewModel.description)
    }
}
