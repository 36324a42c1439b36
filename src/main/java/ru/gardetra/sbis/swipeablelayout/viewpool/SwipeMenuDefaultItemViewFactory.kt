/*
 * Chooses which of two item view factories produces the View for a swipe menu item class. Both
 * factories are built once from the same Context when this object is constructed.
 */
package ru.gardetra.sbis.swipeablelayout.viewpool

import android.content.Context
import android.view.View
import ru.gardetra.sbis.swipeablelayout.api.menu.SwipeMenuItem
import ru.gardetra.sbis.swipeablelayout.api.menu.TextItem
import kotlin.reflect.KClass

/**
 * Стандартная фабрика по созданию View для пунктов меню в виде кнопки и в виде текста.
 */
internal class SwipeMenuDefaultItemViewFactory(context: Context) : SwipeMenuItemViewFactory {

    private val commonItemFactory: SwipeMenuLayoutItemViewFactory
    private val textItemFactory: SwipeMenuLayoutItemViewFactory

    init {
        commonItemFactory = SwipeMenuLayoutItemViewFactory.createDefaultItemFactory(context)
        textItemFactory = SwipeMenuLayoutItemViewFactory.createTextItemFactory(context)
    }

    /**
     * The match uses exact KClass equality. Only TextItem::class itself gets a view from the text
     * factory. A null class, any other class, and any subclass of TextItem all fall through to the
     * common factory.
     */
    override fun createView(clazz: KClass<out SwipeMenuItem>?): View =
        when (clazz) {
            TextItem::class -> textItemFactory.createView()

            else -> commonItemFactory.createView()
        }
}
