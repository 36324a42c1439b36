/*
 * Adapts two lists and two comparison functions to DiffUtil.Callback.
 */
package ru.gardetra.sbis.base_components.adapter.vmadapter

import androidx.recyclerview.widget.DiffUtil

/**
 * Сравнение списков с проверками, заданными функциями.
 */
class DiffCallBack(
    private val oldList: List<Any?>,
    private val newList: List<Any?>,
    private val areItemsTheSame: (Any, Any) -> Boolean,
    private val areContentsTheSame: (Any, Any) -> Boolean
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // A null slot in either list never matches, so nulls are never passed to the functions,
        // which take non-null values.
        val oldItem = oldList[oldItemPosition] ?: return false
        val newItem = newList[newItemPosition] ?: return false
        return areItemsTheSame(oldItem, newItem)
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldList[oldItemPosition] ?: return false
        val newItem = newList[newItemPosition] ?: return false
        return areContentsTheSame(oldItem, newItem)
    }
}
