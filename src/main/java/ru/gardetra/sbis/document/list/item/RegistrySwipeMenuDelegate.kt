package ru.gardetra.sbis.document.list.item

import ru.gardetra.sbis.swipeablelayout.api.SwipeItemDismissType
import ru.gardetra.sbis.swipeablelayout.api.menu.StubItem
import ru.gardetra.sbis.swipeablelayout.api.menu.SwipeMenuItem
import ru.gardetra.sbis.swipeablelayout.swipeablevm.SwipeableVm

/**
 * Делегат свайп меню для элементов реестра
 */
internal class RegistrySwipeMenuDelegate(
    id: String,
    private val menuItemRead: SwipeMenuItem? = null,
    private val menuItemUnread: SwipeMenuItem? = null,
    private val menuItemToFolder: SwipeMenuItem? = null,
    private val menuItemExecute: SwipeMenuItem? = null,
    isDragLocked: Boolean,
    isDismissImmediate: Boolean,
    isRead: Boolean
) : SwipeMenuDelegate() {

    init {
        val menuItems = createSwipeMenu(isRead)
        val swipeModel = SwipeableVm(id, _swipeMenu = menuItems, _isDragLocked = isDragLocked).apply {
            // Immediate dismissal only when requested; otherwise dismissal stays locked.
            itemDismissType = if (isDismissImmediate) SwipeItemDismissType.DISMISS_IMMEDIATE else SwipeItemDismissType.LOCKED
        }
        swipeableViewModel.set(swipeModel)
        swipeMenu.set(menuItems)
    }

    private fun createSwipeMenu(read: Boolean): List<SwipeMenuItem> = ArrayList<SwipeMenuItem>(3).apply {
        // The read toggle appears only when both items are given. An unread entry gets
        // menuItemRead. The order is toggle, folder, execute, with at most 3 items.
        if (menuItemRead != null && menuItemUnread != null) add(if (!read) menuItemRead else menuItemUnread)
        if (menuItemToFolder != null) add(menuItemToFolder)
        if (menuItemExecute != null) add(menuItemExecute)
    }

    /**
     * Сбрасывает свайп меню и модель свайпа на заглушку.
     */
    fun release() {
        val stubList = listOf<SwipeMenuItem>(StubItem())
        swipeMenu.set(stubList)
        swipeableViewModel.set(SwipeableVm("", _swipeMenu = stubList))
    }

    internal fun updateSwipeMenu(read: Boolean) {
        // Does nothing until a swipe model is set. After release, this changes the stub model's
        // menu.
        val swipeModel = swipeableViewModel.get() ?: return
        val menuItems = createSwipeMenu(read)
        // The model and the field are updated together so that bound views show the same items.
        swipeModel.setMenu(menuItems)
        this.swipeMenu.set(menuItems)
    }
}
