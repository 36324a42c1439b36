package ru.gardetra.sbis.swipeablelayout.viewpool

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.ViewDataBinding
import ru.gardetra.sbis.design.view_factory.ViewFactory
import ru.gardetra.sbis.swipeable_layout.databinding.SwipeableLayoutDefaultMenuItemBinding
import ru.gardetra.sbis.swipeable_layout.databinding.SwipeableLayoutTextMenuItemBinding

/**
 * Фабрика View пункта свайп-меню из разметки с привязкой данных [inflate].
 */
internal class SwipeMenuLayoutItemViewFactory private constructor(
    context: Context,
    private val inflate: (LayoutInflater) -> ViewDataBinding
) : ViewFactory<View> {

    private val inflater = LayoutInflater.from(context)

    override fun createView(): View = inflate(inflater).root

    companion object {

        /** Фабрика пунктов в виде кнопки с иконкой, символом и подписью. */
        fun createDefaultItemFactory(context: Context) =
            SwipeMenuLayoutItemViewFactory(context) { SwipeableLayoutDefaultMenuItemBinding.inflate(it) }

        /** Фабрика пунктов в виде текста на цветной подложке. */
        fun createTextItemFactory(context: Context) =
            SwipeMenuLayoutItemViewFactory(context) { SwipeableLayoutTextMenuItemBinding.inflate(it) }
    }
}
