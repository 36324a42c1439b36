/*
 * Gives DiffUtil the old and new publication block lists. The constructor takes the new list
 * first.
 */
package ru.gardetra.sbis.news.ui.newscard.sections.newscontent

import androidx.recyclerview.widget.DiffUtil
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem

/**
 * Сравнение нового списка блоков публикации [newItems] с текущим [oldItems]: элементы сравниваются
 * по equals.
 */
internal class NewsDiffUtilCallback(
    private val newItems: List<UniversalBindingItem>,
    private val oldItems: List<UniversalBindingItem>
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldItems.size

    override fun getNewListSize(): Int = newItems.size

    /**
     * Identity and content both use equals. Items whose compared fields changed are therefore
     * reported as a removal plus an insertion, never as an in-place change.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldItems[oldItemPosition] == newItems[newItemPosition]

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldItems[oldItemPosition] == newItems[newItemPosition]
}
