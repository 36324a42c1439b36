/*
 * Creates task cell views for the list and binds registry items to them. Clicks and long clicks
 * are forwarded to the UserEvents passed to the constructor. Each bind replaces the listeners, so
 * a recycled holder reports its current item.
 */
package ru.gardetra.sbis.tasks.registry.variation.list

import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT

import androidx.annotation.CallSuper
import androidx.recyclerview.widget.RecyclerView

import ru.gardetra.sbis.list.view.item.ViewHolderHelper
import ru.gardetra.sbis.tasks.registry.variation.list.cell.TasksRegistryCellView

open class DefaultTasksRegistryItemViewHolderHelper(
        private val listeners: TasksRegistryItem.UserEvents
) : ViewHolderHelper<DefaultTasksRegistryItem, DefaultTasksRegistryItemViewHolder> {

    /**
     * Overrides must call super. Otherwise the tag, the model and both listeners are never set on
     * the cell.
     */
    @CallSuper
    override fun bindToViewHolder(data: DefaultTasksRegistryItem, viewHolder: DefaultTasksRegistryItemViewHolder) {
        viewHolder.root.apply {
            // The tag is reset on every bind, so a recycled view always carries the UUID text of
            // the item it now shows.
            tag = data.id.toString()
            setModel(data.model)

            setOnClickListener {
                listeners.onRegistryItemClick(data)
            }

            // Returning true consumes the long press, so Android does not also report it as a
            // click.
            setOnLongClickListener {
                listeners.onRegistryItemLongClick(data)
                true
            }
        }
    }

    /**
     * The cell view itself becomes the item view. It fills the parent's width and takes the height
     * of its own content.
     */
    override fun createViewHolder(parentView: ViewGroup): DefaultTasksRegistryItemViewHolder {
        return TasksRegistryCellView(
                parentView.context
        ).apply {
            layoutParams = RecyclerView.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
        }.run(::DefaultTasksRegistryItemViewHolder)
    }
}
