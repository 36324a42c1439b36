package ru.gardetra.sbis.attachments.ui.v2.item.table

import ru.gardetra.sbis.attachments.ui.v2.handler.AttachmentClickHandler
import ru.gardetra.sbis.attachments.ui.v2.handler.AttachmentSignsClickHandler
import ru.gardetra.sbis.attachments.ui.v2.item.AttachmentItemViewHolder
import ru.gardetra.sbis.attachments.ui.v2.state.AttachmentStateProvider

/**
 * Базовый вью-холдер для отображения вложений свойстве для режима отображения [VisualizationType.TABLE].
 *
 * @property view View для предоставления и установки состояния вложения.
 * @property stateProvider Источник состояния для вложения.
 * @property clickHandler Обработчик кликов по вложению.
 * @property signsClickHandler Обработчик нажатий на кнопку подписания вложения.
 */
class AttachmentTableItemViewHolder<VIEW, VM>(
    view: VIEW,
    stateProvider: AttachmentStateProvider,
    clickHandler: AttachmentClickHandler,
    private val signsClickHandler: AttachmentSignsClickHandler
) : AttachmentItemViewHolder<VIEW, VM>(view, stateProvider, clickHandler)
    where VIEW : AttachmentTableItemView, VM : AttachmentTableItemViewModel<VM> {

    override fun bind(viewModel: VM) {
        super.bind(viewModel)

        // The listener is replaced on every bind and captures the model being bound. A recycled
        // view therefore reports its current attachment, not the previous one.
        view.setSignsClickListener {
            signsClickHandler.onSignsClick(viewModel.attachmentModel)
        }

        view.setTitle(viewModel.title)
        view.setPreview(viewModel.preview)
        view.setSigns(viewModel.signs, viewModel.isSignsVisible)
        view.setAttributes(viewModel.attributes, viewModel.isAttributesVisible)
        // Alpha is set on every bind, including the reset to 1f, so a recycled row does not stay
        // dimmed.
        view.unaccentedEffectView.alpha = if (viewModel.unaccentedEffect) 0.4f else 1f
    }
}
