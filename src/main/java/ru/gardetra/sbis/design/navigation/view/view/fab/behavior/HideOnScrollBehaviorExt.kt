package ru.gardetra.sbis.design.navigation.view.view.fab.behavior

import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout

/**
 * Поведение скрытия при прокрутке, установленное вью, или null.
 */
val View.hideOnScrollBehavior: FabHideOnScrollBehavior?
    get() = (layoutParams as? CoordinatorLayout.LayoutParams)?.behavior as? FabHideOnScrollBehavior

/**
 * Установить вью поведение скрытия при прокрутке, если её родитель - [CoordinatorLayout].
 */
fun View.installHideOnScrollBehavior() {
    val params = layoutParams as? CoordinatorLayout.LayoutParams ?: return
    if (params.behavior !is FabHideOnScrollBehavior) {
        params.behavior = FabHideOnScrollBehavior(context)
        layoutParams = params
    }
}

/**
 * Снять с вью поведение скрытия при прокрутке и вернуть её на место.
 */
fun View.clearHideOnScrollBehavior() {
    val params = layoutParams as? CoordinatorLayout.LayoutParams ?: return
    if (params.behavior is FabHideOnScrollBehavior) {
        params.behavior = null
        layoutParams = params
        translationY = 0f
    }
}
