/*
 * Feeds navigation item entries to a RecyclerView; submitList swaps the whole list, and whether a
 * row shows a divider depends on its position.
 */
package ru.gardetra.sbis.main_screen.widget.util.debug

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

internal class NavigationDebugAdapter : RecyclerView.Adapter<NavigationDebugViewHolder>() {

    private val items: MutableList<NavigationItemInfo> = mutableListOf()

    override fun getItemCount(): Int = items.size

    /**
     * Copies the entries into the adapter's own list, so later changes to the caller's list do not
     * show until the next call.
     */
    fun submitList(newItems: List<NavigationItemInfo>) {
        items.clear()
        items += newItems
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: NavigationDebugViewHolder, position: Int) {
        // With three items, rows 0 and 1 get a divider and row 2 does not.
        holder.bind(items[position], showDivider = position != items.lastIndex)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NavigationDebugViewHolder {
        val binding = NavigationDebugItemBinding.create(parent.context)
        return NavigationDebugViewHolder(binding)
    }

}
