/*
 * Declares one callback, fired with the attachment and the type of the swipe-menu item that was
 * tapped.
 */
package ru.gardetra.sbis.attachments.ui.v2.handler

import ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel
import ru.gardetra.sbis.attachments.ui.v2.swipe_menu.AttachmentSwipeItemType

/**
 * Обработчик нажатия на элемент свайп-меню вложения.
 */
interface AttachmentSwipeItemClickHandler {

    fun onSwipeItemClick(model: AttachmentModel, swipeItemType: AttachmentSwipeItemType)
}
