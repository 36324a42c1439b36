/*
 * Base contract for one kind of status-list row: a viewType, holder creation and typed binding.
 */
package ru.gardetra.sbis.status.presentation.modules.userstatus.view.delegate

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.status.presentation.modules.userstatus.view.item.IStatusListItem

abstract class AbstractStatusDelegate<H : RecyclerView.ViewHolder, I : IStatusListItem> {

    abstract val viewType: Int

    abstract fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder
    abstract fun onBindViewHolder(holder: H, item: I)

    fun onBindViewHolder(holder: RecyclerView.ViewHolder, items: List<IStatusListItem>, position: Int) {
        // Casts the holder, and the item at position, to this delegate's types, so callers must
        // route only matching rows here.
        onBindViewHolder(holder as H, items[position] as I)
    }
}
