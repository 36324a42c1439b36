package ru.gardetra.sbis.design.navigation.view.view.fab.behavior

import android.view.View

/**
 * Поведение, сдвигающее дочернюю вью вниз (скрывая) и возвращающее её на место.
 */
interface SlideableChildBehavior<V : View> {

    /** Вернуть [child] на место. */
    fun slideUp(child: V, animated: Boolean = true)

    /** Сдвинуть [child] вниз. */
    fun slideDown(child: V, animated: Boolean = true)
}
