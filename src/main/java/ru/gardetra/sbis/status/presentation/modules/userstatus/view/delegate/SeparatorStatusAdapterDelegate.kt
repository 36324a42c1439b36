/*
 * Delegate for separator rows under viewType 0: it inflates a static layout into a holder that has
 * no state, listeners or binding.
 */
package ru.gardetra.sbis.status.presentation.modules.userstatus.view.delegate

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.status.R
import ru.gardetra.sbis.status.presentation.modules.userstatus.view.item.SeparatorStatusItem

class SeparatorStatusAdapterDelegate : AbstractStatusDelegate<SeparatorStatusAdapterDelegate.ViewHolder, SeparatorStatusItem>() {

    override val viewType: Int
        get() = ITEM_TYPE

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.status_item_separator, parent, false)
        return ViewHolder(itemView)
    }

    /**
     * Nothing to bind, because the separator layout shows no item data.
     */
    override fun onBindViewHolder(holder: ViewHolder, item: SeparatorStatusItem) {}

    /**
     * Plain wrapper, needed only because RecyclerView.ViewHolder is abstract.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    companion object {

        /**
         * Тип ячейки-разделителя.
         */
        const val ITEM_TYPE = 0
    }
}
