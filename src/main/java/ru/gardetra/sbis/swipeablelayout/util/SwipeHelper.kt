package ru.gardetra.sbis.swipeablelayout.util

import androidx.annotation.MainThread
import ru.gardetra.sbis.swipeablelayout.SwipeableLayout
import java.util.Collections
import java.util.WeakHashMap

/**
 * Управление свайп-меню всех отображаемых [SwipeableLayout].
 */
object SwipeHelper {

    private val layouts: MutableSet<SwipeableLayout> = Collections.newSetFromMap(WeakHashMap())

    /** Закрыть все открытые свайп-меню с анимацией. */
    @JvmStatic
    @MainThread
    fun closeAll() {
        layouts.toList().forEach { it.close(true) }
    }

    /** Закрыть все свайп-меню без анимации и забыть запомненные состояния свайпа элементов. */
    @JvmStatic
    @MainThread
    fun resetAll() {
        layouts.toList().forEach { layout ->
            layout.swipeListVm?.clear()
            layout.close(false)
        }
    }

    internal fun register(layout: SwipeableLayout) {
        layouts.add(layout)
    }

    internal fun unregister(layout: SwipeableLayout) {
        layouts.remove(layout)
    }
}
