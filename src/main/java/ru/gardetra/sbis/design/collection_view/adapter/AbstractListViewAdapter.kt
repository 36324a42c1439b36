package ru.gardetra.sbis.design.collection_view.adapter

import ru.gardetra.sbis.design.collection_view.CollectionView

/**
 * Адаптер коллекции по списку элементов [items].
 */
abstract class AbstractListViewAdapter<T, VH : CollectionView.ViewHolder> : CollectionView.Adapter<VH>() {

    /** Элементы коллекции. */
    val items: MutableList<T> = mutableListOf()

    /**
     * Установить элементы и показать их; null - коллекция пуста.
     */
    open fun setData(data: List<T>?) {
        val newItems = data?.toList().orEmpty()
        items.clear()
        items.addAll(newItems)
        notifyDataChanged()
    }

    /** Элемент на позиции [position]. */
    fun getItem(position: Int): T = items[position]

    override fun getItemCount(): Int = items.size
}
