/*
 * Delegate for the "create status" placeholder row under viewType 3. Its holder keeps the
 * isWorking flag from the last bound CreateStatusItem and passes it to the create listener on each
 * click.
 */
package ru.gardetra.sbis.status.presentation.modules.userstatus.view.delegate

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.status.R
import ru.gardetra.sbis.status.presentation.modules.userstatus.view.item.CreateStatusItem

class CreateStatusAdapterDelegate(
    private val mCreateListener: OnStatusCreateListener
) : AbstractStatusDelegate<CreateStatusAdapterDelegate.ViewHolder, CreateStatusItem>() {

    override val viewType: Int
        get() = ITEM_TYPE

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.status_item_status_create, parent, false)
        return ViewHolder(itemView, mCreateListener)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: CreateStatusItem) {
        holder.bind(item)
    }

    class ViewHolder(itemView: View, createListener: OnStatusCreateListener) :
        RecyclerView.ViewHolder(itemView) {

        /**
         * Stays false until bind runs, so a click before the first bind reports false.
         */
        private var mIsWorking = false

        init {
            // Set once per holder. The lambda reads mIsWorking at click time, so a recycled holder
            // reports the item it was last bound to.
            itemView.setOnClickListener {
                createListener.onCreateStatusClick(mIsWorking)
            }
        }

        fun bind(createStatusItem: CreateStatusItem) {
            mIsWorking = createStatusItem.isWorking
        }
    }

    companion object {

        /**
         * Тип ячейки заглушки "создание статуса".
         */
        const val ITEM_TYPE = 3
    }
}
