/*
 * Holds the swipe menu and its SwipeableVm as observable fields that subclasses fill in at
 * construction and views can bind to.
 */
package ru.gardetra.sbis.document.list.item

import androidx.databinding.ObservableField
import ru.gardetra.sbis.swipeablelayout.api.menu.SwipeMenuItem
import ru.gardetra.sbis.swipeablelayout.swipeablevm.SwipeableVm

/**
 * Делегат, хранящий в себе view models, связанные со свайп меню.
 */
internal sealed class SwipeMenuDelegate {

    val swipeMenu: ObservableField<List<SwipeMenuItem>> = ObservableField()
    val swipeableViewModel: ObservableField<SwipeableVm> = ObservableField()

    /**
     * Replaces both of this delegate's values with the other delegate's current ones, the model
     * first.
     */
    internal fun merge(swipeMenuDelegate: SwipeMenuDelegate) {
        swipeableViewModel.set(swipeMenuDelegate.swipeableViewModel.get())
        swipeMenu.set(swipeMenuDelegate.swipeMenu.get())
    }
}
