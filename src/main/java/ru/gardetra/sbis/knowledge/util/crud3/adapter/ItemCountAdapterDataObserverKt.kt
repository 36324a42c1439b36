/*
 * Registers an observer that passes the adapter's current item count to action after each
 * count-affecting notification.
 */
@file:JvmName("ItemCountAdapterDataObserverKt")

package ru.gardetra.sbis.knowledge.util.crud3.adapter

import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.Adapter<*>.subscribeOnItemCountChanges(action: (Int) -> Unit) {
    registerAdapterDataObserver(ItemCountAdapterDataObserver { action.invoke(itemCount) })
}
