package ru.gardetra.sbis.attachments.ui.v2.item.tiles

import ru.gardetra.sbis.attachments.ui.v2.handler.AttachmentClickHandler
import ru.gardetra.sbis.attachments.ui.v2.item.AttachmentItemViewHolder
import ru.gardetra.sbis.attachments.ui.v2.state.AttachmentStateProvider

/**
 * View holder для карточек аттачментов.
 *
 * @param VIEW тип иам view карточки.
 * @param VM тип ViewModel карточки, наследуемая от [AttachmentTilesItemViewModel].
 * @param view view, которая опишет карточку аттачмента.
 *
 * @see [AttachmentItemViewHolder].
 */
abstract class AttachmentTilesItemViewHolder<VIEW: AttachmentTilesItemView, VM : AttachmentTilesItemViewModel<VM>> (
    view: VIEW,
    stateProvider: AttachmentStateProvider,
    clickHandler: AttachmentClickHandler
) : AttachmentItemViewHolder<VIEW, VM>(view, stateProvider, clickHandler) {

    /**
     * @inheritdoc
     */
    override fun clear() {
        // The preview is reset before the base clear so that a recycled holder never shows the
        // previous attachment's image.
        view.setPreview(AttachmentTilesItemPreview(previewUrl = null, placeholder = null))

        super.clear()
    }

    /**
     * @inheritdoc
     */
    override fun bind(viewModel: VM) {
        // The base bind runs first; the tile-specific state is applied on top of it.
        super.bind(viewModel)

        view.setPreview(viewModel.preview)
        // The swipe menu is set on every bind because a recycled view still holds the previous
        // item's menu.
        view.setSwipeMenuItems(viewModel.swipeMenuItems)
    }
}
