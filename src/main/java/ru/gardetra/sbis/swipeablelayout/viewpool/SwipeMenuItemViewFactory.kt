package ru.gardetra.sbis.swipeablelayout.viewpool

import android.view.View
import ru.gardetra.sbis.swipeablelayout.api.menu.SwipeMenuItem
import kotlin.reflect.KClass

/**
 * Фабрика View для пунктов свайп-меню по их типу.
 */
interface SwipeMenuItemViewFactory {

    /** Создать View для пункта меню типа [clazz]. */
    fun createView(clazz: KClass<out SwipeMenuItem>?): View
}
