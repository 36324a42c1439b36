package ru.gardetra.sbis.design.selection.ui.view.selecteditems.viewholder.factory

import androidx.annotation.Px
import ru.gardetra.sbis.design.selection.ui.view.selecteditems.model.SelectedItem
import ru.gardetra.sbis.design.selection.ui.view.selecteditems.viewholder.base.SelectedItemViewHolder

/**
 * Фабрика вью-холдеров выбранных элементов.
 */
internal interface SelectedItemViewHolderFactory {

    /**
     * Создать вью-холдер для элементов класса [itemClass] шириной не больше [maxItemWidth].
     */
    fun createViewHolder(itemClass: Class<out SelectedItem>, @Px maxItemWidth: Int): SelectedItemViewHolder<*>
}
