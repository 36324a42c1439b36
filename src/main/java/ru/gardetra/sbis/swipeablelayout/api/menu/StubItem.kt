/*
 * Builds a swipe-menu item with a no-op click action whose view model has only an id and a
 * transparent background.
 */
package ru.gardetra.sbis.swipeablelayout.api.menu

import android.content.Context
import android.graphics.Color
import ru.gardetra.sbis.swipeablelayout.swipeablevm.SwipeMenuItemVm

/**
 * Невидимый элемент для прозрачного окончания свайп-меню.
 *
 */
class StubItem : SwipeMenuItem({}) {

    // Icon, text, foreground color and the postponed-click flag are not passed, so they keep the
    // SwipeMenuItemVm defaults.
    override fun toItemVm(context: Context): SwipeMenuItemVm =
        SwipeMenuItemVm(
            id = getId(),
            clickAction = clickAction,
            backgroundColor = Color.TRANSPARENT,
        )
}
