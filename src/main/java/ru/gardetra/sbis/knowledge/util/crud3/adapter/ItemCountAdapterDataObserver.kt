/*
 * Calls one callback on whole-data changes, inserts and removes. Range changes and moves do not
 * trigger it, since they leave the item count unchanged.
 */
package ru.gardetra.sbis.knowledge.util.crud3.adapter

import androidx.recyclerview.widget.RecyclerView

class ItemCountAdapterDataObserver(private val observer: () -> Unit) : RecyclerView.AdapterDataObserver() {

    override fun onChanged() {
        observer.invoke()
    }

    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
        observer.invoke()
    }

    override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
        observer.invoke()
    }
}
