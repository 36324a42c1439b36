package ru.gardetra.sbis.document.list.item

import ru.gardetra.sbis.swipeablelayout.api.menu.SwipeMenuItem
import ru.gardetra.sbis.swipeablelayout.swipeablevm.SwipeableVm

/**
 * Вспомогательный класс для реализации удаления записи списка с возможностью удаления свайпом.
 *
 * @param descriptionText  текст, передаваемый в [SwipeableVm].
 *
 * @param menuItemRemove   [SwipeMenuItem] для удаления в данном случае.
 */
class DeletableItemSwipeMenuDelegate constructor(
    descriptionText: String,
    private val menuItemRemove: SwipeMenuItem
) : SwipeMenuDelegate() {

    /**
     * The one-item list is built once and shared by the view model and `swipeMenu`, so both expose
     * the same single remove item.
     */
    init {
        val swipeMenu = createSwipeMenu()

        // The menu is enabled and dragging is unlocked, so the row can be swiped open.
        SwipeableVm(
            descriptionText = descriptionText,
            hasMenu = true,
            swipeMenu = swipeMenu,
            isDragLocked = false
        ).let {
            swipeableViewModel.set(it)
            this.swipeMenu.set(swipeMenu)
        }
    }

    /**
     * Создать меню свайпа.
     *
     * @return список [SwipeMenuItem].
     */
    private fun createSwipeMenu(): List<SwipeMenuItem> = listOf(menuItemRemove)
}
