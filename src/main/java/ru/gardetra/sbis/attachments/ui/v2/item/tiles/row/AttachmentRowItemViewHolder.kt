package ru.gardetra.sbis.attachments.ui.v2.item.tiles.row

import ru.gardetra.sbis.attachments.ui.v2.handler.AttachmentClickHandler
import ru.gardetra.sbis.attachments.ui.v2.item.tiles.AttachmentTilesItemViewHolder
import ru.gardetra.sbis.attachments.ui.v2.state.AttachmentStateProvider

/**
 * Представление вложения в виде строки.
 *
 * @param view          view вложения.
 * @param stateProvider провайдер для получения состояния отображения вложения.
 * @param clickHandler  обработчик кликов для прикрепленных файлов.
 */
class AttachmentRowItemViewHolder(
    view: AttachmentRowItemView,
    stateProvider: AttachmentStateProvider,
    clickHandler: AttachmentClickHandler
) : AttachmentTilesItemViewHolder<AttachmentRowItemView, AttachmentRowItemViewModel>(view, stateProvider, clickHandler) {

    override fun bind(viewModel: AttachmentRowItemViewModel) {
        // The base bind runs first, then the title and description are set on every bind, so a
        // reused view never keeps the previous item's text.
        super.bind(viewModel)
        view.apply {
            setTitle(viewModel.title)
            setDescription(viewModel.description)
        }
    }

}
