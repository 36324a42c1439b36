/*
 * Creates and fills the rows of the read status list. A row layout is inflated, its holder finds
 * the three text views once, and binding copies the name, the company or department and, for
 * receivers who read the message, the read time.
 */
package ru.gardetra.sbis.communicator.sbis_conversation.ui.messageinfo.read_status_list.content.holders

import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import ru.gardetra.sbis.communicator.sbis_conversation.R
import ru.gardetra.sbis.communicator.sbis_conversation.ui.messageinfo.read_status_list.content.holders.vm.ReadStatusVM
import ru.gardetra.sbis.list.view.item.ViewHolderHelper

/**
 * Строка получателя в списке статусов прочтения: имя, место работы и время прочтения.
 */
internal class ReadStatusViewHolderHelper @Inject constructor() :
    ViewHolderHelper<ReadStatusVM, ReadStatusViewHolderHelper.ReadStatusViewHolder> {

    /**
     * attachToRoot is false because RecyclerView adds the row itself; a view that already has a
     * parent cannot be added again.
     */
    override fun createViewHolder(parentView: ViewGroup): ReadStatusViewHolder = ReadStatusViewHolder(
        LayoutInflater.from(parentView.context)
            .inflate(R.layout.communicator_read_status_list_content_item, parentView, false)
    )

    override fun bindToViewHolder(data: ReadStatusVM, viewHolder: ReadStatusViewHolder) {
        val model = data.model
        viewHolder.name.text = model.name
        viewHolder.company.text = model.companyOrDepartment
        // The time shows only when read is true and readDatetime is set. Otherwise the text is
        // emptied, which also clears a time left over from a recycled row. The format follows the
        // device's 12- or 24-hour setting, so a time reads as 14:05 or 2:05 PM.
        viewHolder.time.text = model.readDatetime
            ?.takeIf { model.read }
            ?.let { DateFormat.getTimeFormat(viewHolder.itemView.context).format(it) }
            .orEmpty()
    }

    class ReadStatusViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * requireViewById throws if the id is missing from the layout, so a wrong layout fails
         * when the holder is created rather than when a row is bound.
         */
        val name: TextView = ViewCompat.requireViewById(view, android.R.id.text1)
        val company: TextView = ViewCompat.requireViewById(view, android.R.id.text2)
        val time: TextView = ViewCompat.requireViewById(view, android.R.id.summary)
    }
}
