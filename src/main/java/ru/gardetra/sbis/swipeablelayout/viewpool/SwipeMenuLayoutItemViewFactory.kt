package ru.gardetra.sbis.swipeablelayout.viewpool

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.LayoutRes
import ru.gardetra.sbis.design.view_factory.ViewFactory
import ru.gardetra.sbis.swipeable_layout.R

/**
 * Фабрика View пункта свайп-меню из разметки с привязкой данных [layout]. Пулы создают View и в фоновом
 * потоке, где привязку создать нельзя: её создаёт [ru.gardetra.sbis.swipeablelayout.SwipeableLayout] при показе.
 */
internal class SwipeMenuLayoutItemViewFactory private constructor(
    context: Context,
    @LayoutRes private val layout: Int
) : ViewFactory<View> {

    private val inflater = LayoutInflater.from(context)

    override fun createView(): View = inflater.inflate(layout, null, false)

    companion object {

        /** Фабрика пунктов в виде кнопки с иконкой, символом и подписью. */
        fun createDefaultItemFactory(context: Context) =
            SwipeMenuLayoutItemViewFactory(context, R.layout.swipeable_layout_default_menu_item)

        /** Фабрика пунктов в виде текста на цветной подложке. */
        fun createTextItemFactory(context: Context) =
            SwipeMenuLayoutItemViewFactory(context, R.layout.swipeable_layout_text_menu_item)
    }
}
