/*
 * Shared base for delegates whose rows use StatusViewHolder: it inflates the subclass's layoutId
 * into a holder wired to the click listener and state observable, and binds a StatusItem by
 * handing it to that holder. Subclasses supply only viewType and layoutId.
 */
package ru.gardetra.sbis.status.presentation.modules.userstatus.view.delegate

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.status.presentation.modules.userstatus.view.holder.StatusViewHolder
import ru.gardetra.sbis.status.presentation.modules.userstatus.view.item.StatusItem

abstract class AbstractStatusAdapterDelegate(
    private val clickListener: OnStatusClickListener,
    private val stateObservable: StatusItemStateObservable
) : AbstractStatusDelegate<StatusViewHolder, StatusItem>() {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // Inflated with attachToRoot false so that RecyclerView attaches the view itself.
        val itemView = LayoutInflater.from(parent.context)
            .inflate(layoutId, parent, false)
        return StatusViewHolder(itemView, clickListener, stateObservable)
    }

    override fun onBindViewHolder(holder: StatusViewHolder, item: StatusItem) {
        holder.bind(item)
    }

    @get:LayoutRes
    abstract val layoutId: Int
}
