/*
 * Holds what one attachment row shows. The base tiles view model keeps the attachment model,
 * preview and swipe menu items, and this class adds a title and a description.
 * AttachmentRowItemViewHolder.bind sets both of these on its view after the base binding.
 */
package ru.gardetra.sbis.attachments.ui.v2.item.tiles.row

import ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel
import ru.gardetra.sbis.attachments.ui.v2.item.tiles.AttachmentTilesItemPreview
import ru.gardetra.sbis.attachments.ui.v2.item.tiles.AttachmentTilesItemViewModel
import ru.gardetra.sbis.attachments.ui.v2.item.tiles.base.description.AttachmentTilesItemDescriptionViewModel
import ru.gardetra.sbis.design.theme.res.SbisString
import ru.gardetra.sbis.swipeablelayout.api.menu.SwipeMenuItem

/**
 * ViewModel вложения в виде строки.
 * @property title заголовок.
 * @property description описание.
 */
class AttachmentRowItemViewModel(
    attachmentModel: AttachmentModel,
    preview: AttachmentTilesItemPreview,
    swipeMenuItems: List<SwipeMenuItem>,
    val title: SbisString,
    val description: AttachmentTilesItemDescriptionViewModel
) : AttachmentTilesItemViewModel<AttachmentRowItemViewModel>(attachmentModel, swipeMenuItems, preview) {

    /**
     * The content counts as unchanged only when the base comparison agrees and both title and
     * description are equal by equals. A change in either one alone makes the result false.
     */
    override fun hasTheSameContent(otherItem: AttachmentRowItemViewModel): Boolean =
        super.hasTheSameContent(otherItem) && title == otherItem.title && description == otherItem.description

}
