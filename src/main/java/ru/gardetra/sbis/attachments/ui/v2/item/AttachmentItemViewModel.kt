/*
 * List item model that adds swipe-menu items to the base attachment model; two items count as the
 * same only when the base check passes and their swipe-menu lists also match by areTheSame.
 */
package ru.gardetra.sbis.attachments.ui.v2.item

import ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel
import ru.gardetra.sbis.attachments.ui.utils.areTheSame
import ru.gardetra.sbis.swipeablelayout.api.menu.SwipeMenuItem

/**
 * Реализация [BaseAttachmentItemViewModel] для работы с моделью типа [AttachmentModel].
 */
abstract class AttachmentItemViewModel<COMPARABLE : AttachmentItemViewModel<COMPARABLE>>(
    attachmentModel: AttachmentModel,
    swipeMenuItems: List<SwipeMenuItem>
) : BaseAttachmentItemViewModel<COMPARABLE>(attachmentModel) {

    val swipeMenuItems: List<SwipeMenuItem> = swipeMenuItems

    override fun areTheSame(otherItem: COMPARABLE): Boolean =
            super.areTheSame(otherItem) &&
                    swipeMenuItems.areTheSame(otherItem.swipeMenuItems)
}
