package ru.gardetra.sbis.attachments.ui.v2.item

import ru.gardetra.sbis.attachments.ui.v2.state.AttachmentCheckState
import ru.gardetra.sbis.swipeablelayout.api.menu.SwipeMenuItem

/**
 * Вью для отображения данных и состояний [BaseAttachmentItemViewHolderProvider].
 */
interface AttachmentItemView : BaseAttachmentItemView {

    /**
     * Метод для отображения элементов свайп-меню вложения.
     */
    fun setSwipeMenuItems(items: List<SwipeMenuItem>)

    /**
     * Метод для блокировки свайпа вложения.
     */
    fun setSwipeDragLocked(locked: Boolean)

    /**
     * Метод для отображения [AttachmentCheckState] вложения.
     */
    fun setCheckItemState(state: AttachmentCheckState)
}
