package ru.gardetra.sbis.crud3

import androidx.recyclerview.widget.RecyclerView

import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.section.ForceBackgroundColor

/**
 * Провайдер фиксированного цвета фона.
 * @see Item
 * @see ForceBackgroundColor
 */
fun interface ForceBackgroundColorProvider {

    /**
     * Функция получения фиксированного цвета фона.
     * @param allItems список всех элементов.
     * @see Item
     * @see ForceBackgroundColor
     */
    fun provideForceBackgroundColor(
        allItems: List<ItemWithSection<Item<*, out RecyclerView.ViewHolder>>>
    ): ForceBackgroundColor
}
