/*
 * Runs an action with the layout's SwipeListVm when targetView is attached to a window, then
 * unregisters itself; nothing runs if the view model is still null.
 */
package ru.gardetra.sbis.swipeablelayout

import android.view.View
import ru.gardetra.sbis.swipeablelayout.util.swipestate.SwipeListVm

/**
 * Реализация слушателя, вызывающего [action] при присоединении [targetView] к окну
 */
private class DoOnAttachListener(
    val targetView: View,
    private val swipeableLayout: SwipeableLayout,
    val action: (SwipeListVm) -> Unit
) : View.OnAttachStateChangeListener {

    override fun onViewAttachedToWindow(v: View) {
        targetView.removeOnAttachStateChangeListener(this)
        swipeableLayout.swipeListVm?.run(action)
    }

    override fun onViewDetachedFromWindow(v: View) {
        // no op
    }
}
