/*
 * Creates view holders for the notifications list item around the single view passed in; binding
 * does nothing because the item's data is Unit.
 */
package ru.gardetra.sbis.e_signatures.list.presentation.notification

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.list.view.item.ViewHolderHelper

class NotificationsViewHolderHelper(
    private val notificationsView: View
) : ViewHolderHelper<Unit, RecyclerView.ViewHolder> {

    override fun createViewHolder(group: ViewGroup): RecyclerView.ViewHolder {
        // The group is ignored: every holder reuses that same view instead of inflating a new one.
        return object : RecyclerView.ViewHolder(notificationsView) {}
    }

    // Представление статично, привязывать к нему нечего.
    override fun bindToViewHolder(item: Unit, viewHolder: RecyclerView.ViewHolder) {
    }
}
