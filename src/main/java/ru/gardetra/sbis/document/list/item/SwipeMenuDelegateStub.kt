/*
 * Supplies a delegate whose SwipeableVm locks both dragging and dismissal, and which leaves
 * swipeMenu unset.
 */
package ru.gardetra.sbis.document.list.item

import ru.gardetra.sbis.swipeablelayout.api.SwipeItemDismissType
import ru.gardetra.sbis.swipeablelayout.swipeablevm.SwipeableVm

/**
 * Делегат-заглушка без свайп меню, с заблокированным свайпом.
 */
internal class SwipeMenuDelegateStub(id: String = "") : SwipeMenuDelegate() {
    init {
        val swipeModel = SwipeableVm(_id = id).apply {
            isDragLocked = true
            itemDismissType = SwipeItemDismissType.LOCKED
        }
        // Only the model is set, so merging from this stub copies a null menu.
        swipeableViewModel.set(swipeModel)
    }
}
