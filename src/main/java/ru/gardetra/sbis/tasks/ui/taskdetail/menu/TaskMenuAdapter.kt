/*
 * Shows TaskMenuItem entries in a RecyclerView, one tasks_menu_item row each, with the holder
 * resolving title, icon glyph and icon colour from resources on bind. Assigning items refreshes
 * the whole list, and a row click hands its entry to the optional listener given at construction.
 */
package ru.gardetra.sbis.tasks.ui.taskdetail.menu

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.tasks.R

internal class TaskMenuAdapter : RecyclerView.Adapter<TaskMenuAdapter.ItemViewHolder> {

    interface OnItemClickListener {
        fun onItemClick(item: TaskMenuItem)
    }

    class ItemViewHolder(view: View) : AbstractViewHolder<TaskMenuItem>(view) {
        private val title = view.findViewById<TextView>(R.id.tasks_task_menu_item_title)
        /**
         * The icon is a TextView: its text is an icon string resource, and its text colour tints
         * it.
         */
        private val icon = view.findViewById<TextView>(R.id.tasks_task_menu_item_icon)

        private fun getColor(item: TaskMenuItem): Int = ContextCompat.getColor(itemView.context, item.iconColorRes)
        private fun getIcon(item: TaskMenuItem): String = itemView.context.resources.getString(item.iconRes)
        private fun getTitle(item: TaskMenuItem): String = itemView.context.resources.getString(item.titleRes)


        fun bind(item: TaskMenuItem, listener: OnItemClickListener?) {
            super.bind(item)
            title.text = getTitle(item)
            icon.text = getIcon(item)
            icon.setTextColor(getColor(item))

            // The click handler is replaced on every bind, so a recycled row reports the entry it
            // shows now; without a listener, clicks do nothing.
            itemView.setOnClickListener {
                listener?.onItemClick(item)
            }
        }
    }

    /**
     * Both constructors go through this setter, so the initial list also triggers
     * notifyDataSetChanged.
     */
    var items: List<TaskMenuItem> = listOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    private var itemClickListener: OnItemClickListener? = null

    constructor(items: List<TaskMenuItem>) {
        this.items = items
    }

    constructor(items: List<TaskMenuItem>, itemClickListener: OnItemClickListener) {
        this.items = items
        this.itemClickListener = itemClickListener
    }

    private fun getItem(position: Int): TaskMenuItem {
        return items[position]
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(getItem(position), itemClickListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder(LayoutInflater
                .from(parent.context)
                .inflate(R.layout.tasks_menu_item, parent, false))
    }
}
