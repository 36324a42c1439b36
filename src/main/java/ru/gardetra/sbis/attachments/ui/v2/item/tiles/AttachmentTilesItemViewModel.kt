package ru.gardetra.sbis.attachments.ui.v2.item.tiles

import ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel
import ru.gardetra.sbis.attachments.ui.v2.item.AttachmentItemViewModel
import ru.gardetra.sbis.swipeablelayout.api.menu.SwipeMenuItem

/**
 * ViewModel для view плитки аттачмента.
 *
 * @param attachmentModel модель аттачмента для ViewModel.
 * @param swipeMenuItems кнопки свайп-меню.
 * @param preview наполнение плитки содержимым.
 */
abstract class AttachmentTilesItemViewModel<COMPARABLE : AttachmentTilesItemViewModel<COMPARABLE>>(

    attachmentModel: AttachmentModel,

    swipeMenuItems: List<SwipeMenuItem>,

    val preview: AttachmentTilesItemPreview

) : AttachmentItemViewModel<COMPARABLE>(attachmentModel, swipeMenuItems) {

    /**
     * Content equality compares only the preview, through data-class equals on URL and
     * placeholder. Tiles that differ only in swipe menu items count as having the same content.
     */
    override fun hasTheSameContent(otherItem: COMPARABLE) = preview == otherItem.preview
}
