/*
 * Binds file card view models and keeps the type badge shown only while the view model has one and
 * the preview image is displayed. Visibility is recomputed on each bind and whenever the view
 * reports a change in image display.
 */
package ru.gardetra.sbis.attachments.ui.v2.item.tiles.card.file

import ru.gardetra.sbis.attachments.ui.v2.handler.AttachmentClickHandler
import ru.gardetra.sbis.attachments.ui.v2.item.tiles.AttachmentTilesItemViewHolder
import ru.gardetra.sbis.attachments.ui.v2.state.AttachmentStateProvider

abstract class AttachmentCardFileViewHolder<VIEW: AttachmentCardFileView, VM: AttachmentCardFileViewModel<VM>>(
    view: VIEW,
    stateProvider: AttachmentStateProvider,
    clickHandler: AttachmentClickHandler
) : AttachmentTilesItemViewHolder<VIEW, VM>(view, stateProvider, clickHandler) {

    init {
        view.setImageDisplayedChangedListener { updateTypeBadgeVisible() }
    }

    private var hasTypeBadgeVm = false

    /**
     * Both conditions must hold: a view model without a badge, or a card with no image shown,
     * hides it.
     */
    private fun updateTypeBadgeVisible() {
        view.setTypeBadgeVisible(hasTypeBadgeVm && view.isImageDisplayed())
    }

    override fun bind(viewModel: VM) {
        super.bind(viewModel)
        view.setSignBadgeGroup(viewModel.signsGroup)
        // A null badge leaves the recycled view's previous icon and style in place; only the
        // visibility update hides it.
        viewModel.typeBadge?.let { view.setTypeBadge(it) }
        // Must be stored before updateTypeBadgeVisible so the check reads the current view model,
        // not the previous one.
        hasTypeBadgeVm = viewModel.typeBadge != null
        updateTypeBadgeVisible()
    }
}
