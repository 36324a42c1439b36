/*
 * Provides the error row for the read-status list. createViewHolder inflates the paging error
 * layout into a plain holder, and bindToViewHolder does nothing because the row shows no data.
 */
package ru.gardetra.sbis.communicator.sbis_conversation.ui.messageinfo.read_status_list.content.holders.error

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import ru.gardetra.sbis.communicator.base.conversation.R
import ru.gardetra.sbis.list.view.item.ViewHolderHelper

class ReadStatusErrorViewHolderHelper @Inject constructor() : ViewHolderHelper<Any, RecyclerView.ViewHolder> {

    /**
     * The parent is passed so the view gets its layout params from it, and attachToRoot is false
     * because RecyclerView attaches the view itself.
     */
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder = NetworkErrorViewHolder(
        LayoutInflater.from(parent.context)
            .inflate(R.layout.communicator_base_conersation_item_list_paging_error, parent, false)
    )

    override fun bindToViewHolder(data: Any, viewHolder: RecyclerView.ViewHolder) = Unit

    class NetworkErrorViewHolder(view: View) : RecyclerView.ViewHolder(view)

}
