package ru.gardetra.sbis.swipeablelayout.viewpool

import android.content.Context
import android.view.View
import ru.gardetra.sbis.objectpool.impl.ViewFactoryConcurrentObjectPool
import ru.gardetra.sbis.swipeablelayout.api.menu.IconItem
import ru.gardetra.sbis.swipeablelayout.api.menu.SwipeMenuItem
import ru.gardetra.sbis.swipeablelayout.api.menu.TextItem
import kotlin.reflect.KClass

/**
 * Пул View пунктов свайп-меню в виде кнопки, общий для ячеек списка. Пункты в виде текста
 * создаются без пула.
 */
class SwipeMenuViewPool private constructor(
    private val itemViewFactory: SwipeMenuItemViewFactory,
    capacity: Int
) : ViewFactoryConcurrentObjectPool<View>({ itemViewFactory.createView(IconItem::class) }, capacity) {

    /** Взять View для пункта меню типа [clazz]. */
    internal fun takeView(clazz: KClass<out SwipeMenuItem>): View =
        if (clazz == TextItem::class) itemViewFactory.createView(clazz) else take()

    /** Вернуть View пункта меню типа [clazz] в пул. */
    internal fun releaseView(clazz: KClass<out SwipeMenuItem>, view: View) {
        if (clazz != TextItem::class) release(view)
    }

    companion object {

        /** Создать пул на [capacity] View пунктов меню в виде кнопки с иконкой. */
        @JvmStatic
        fun createForItemsWithIcon(context: Context, capacity: Int): SwipeMenuViewPool =
            SwipeMenuViewPool(SwipeMenuDefaultItemViewFactory(context), capacity)
    }
}
