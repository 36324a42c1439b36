/*
 * Renders the status list by routing each item to a delegate chosen by view type. getItemViewType
 * returns the item's own viewType. The same number then looks up the delegate that creates and
 * binds the holder, in a SparseArray filled once in init. Click listeners, the create listener and
 * item state reach the delegates through the constructor arguments. setData replaces the whole
 * list, using DiffUtil for item-level updates or a full refresh when the new list is empty.
 */
package ru.gardetra.sbis.status.presentation.modules.userstatus.view.adapter

import android.annotation.SuppressLint
import android.util.SparseArray
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.common.util.CommonUtils
import ru.gardetra.sbis.status.presentation.modules.userstatus.view.delegate.AbstractStatusDelegate
import ru.gardetra.sbis.status.presentation.modules.userstatus.view.delegate.CreateStatusAdapterDelegate
import ru.gardetra.sbis.status.presentation.modules.userstatus.view.delegate.FolderStatusAdapterDelegate
import ru.gardetra.sbis.status.presentation.modules.userstatus.view.delegate.OnStatusClickListener
import ru.gardetra.sbis.status.presentation.modules.userstatus.view.delegate.OnStatusCreateListener
import ru.gardetra.sbis.status.presentation.modules.userstatus.view.delegate.SeparatorStatusAdapterDelegate
import ru.gardetra.sbis.status.presentation.modules.userstatus.view.delegate.StatusAdapterDelegate
import ru.gardetra.sbis.status.presentation.modules.userstatus.view.delegate.StatusItemStateObservable
import ru.gardetra.sbis.status.presentation.modules.userstatus.view.item.IStatusListItem

internal class StatusListAdapter(
    clickListener: OnStatusClickListener,
    createListener: OnStatusCreateListener,
    stateObservable: StatusItemStateObservable
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Keyed by each delegate's viewType. A later delegate registered under the same viewType
     * replaces the earlier one.
     */
    private val mAdapterDelegates = SparseArray<AbstractStatusDelegate<*, *>>()
    /**
     * Only ever replaced as a whole by setData, so the diff can compare the old list with the new
     * one.
     */
    private var data: List<IStatusListItem> = emptyList()

    init {
        addDelegate(StatusAdapterDelegate(clickListener, stateObservable))
        addDelegate(FolderStatusAdapterDelegate(clickListener, stateObservable))
        addDelegate(SeparatorStatusAdapterDelegate())
        addDelegate(CreateStatusAdapterDelegate(createListener))
    }

    private fun addDelegate(delegate: AbstractStatusDelegate<*, *>) {
        mAdapterDelegates.append(delegate.viewType, delegate)
    }

    /**
     * Every viewType the items produce needs a delegate registered in init. For any other value,
     * SparseArray.get yields null and this call throws.
     */
    private fun getDelegate(viewType: Int): AbstractStatusDelegate<*, *> {
        return mAdapterDelegates.get(viewType)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun getItemViewType(position: Int): Int {
        return data.get(position).viewType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Uses the holder's own itemViewType, so the delegate that binds is the one that created
        // the holder. The whole list is passed so the delegate reads the item at position itself.
        getDelegate(holder.itemViewType).onBindViewHolder(holder, data, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return getDelegate(viewType).onCreateViewHolder(parent)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(newData: List<IStatusListItem>?) {
        // When CommonUtils.isEmpty accepts newData, the list is cleared with one full refresh
        // instead of a diff. Past this check, newData is treated as non-null.
        if (CommonUtils.isEmpty(newData)) {
            data = emptyList()
            notifyDataSetChanged()
            return
        }
        // The diff runs on the calling thread against data before it is replaced, so data must
        // still hold the old list at this point.
        val result = DiffUtil.calculateDiff(StatusListDiffCallback(data, newData!!))
        data = newData
        // Dispatching after the swap means getItemCount and binding already see the new items when
        // RecyclerView applies the updates.
        result.dispatchUpdatesTo(this)
    }

}
