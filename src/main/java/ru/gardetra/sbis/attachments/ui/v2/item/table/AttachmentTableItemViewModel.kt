/*
 * Base view model for one table-layout attachment row. It holds the preview, the texts and the
 * visibility and unaccented flags, and passes the model and swipe menu items up to
 * AttachmentItemViewModel. The self-referencing COMPARABLE parameter lets content checks receive
 * the concrete subtype.
 */
package ru.gardetra.sbis.attachments.ui.v2.item.table

import ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel
import ru.gardetra.sbis.attachments.ui.preview.preview.AttachmentPreviewViewModel
import ru.gardetra.sbis.attachments.ui.v2.item.AttachmentItemViewModel
import ru.gardetra.sbis.swipeablelayout.api.menu.SwipeMenuItem

/** @SelfDocumented */
abstract class AttachmentTableItemViewModel<COMPARABLE : AttachmentTableItemViewModel<COMPARABLE>>(
    attachmentModel: AttachmentModel,
    swipeMenuItems: List<SwipeMenuItem>,
    val preview: AttachmentPreviewViewModel,
    val title: CharSequence,
    val signs: CharSequence,
    val attributes: CharSequence,
    val isSignsVisible: Boolean,
    val isAttributesVisible: Boolean,
    val unaccentedEffect: Boolean
) : AttachmentItemViewModel<COMPARABLE>(
    attachmentModel = attachmentModel,
    swipeMenuItems = swipeMenuItems
) {
    /**
     * Content equality compares the preview, title, signs, attributes and unaccentedEffect only.
     * The isSignsVisible and isAttributesVisible flags are left out, so two rows that differ only
     * in those flags count as having the same content.
     */
    override fun hasTheSameContent(otherItem: COMPARABLE): Boolean =
        this.preview == otherItem.preview &&
            this.title == otherItem.title &&
            this.signs == otherItem.signs &&
            this.attributes == otherItem.attributes &&
            this.unaccentedEffect == otherItem.unaccentedEffect
}
