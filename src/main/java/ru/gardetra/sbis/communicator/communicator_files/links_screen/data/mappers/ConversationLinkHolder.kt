/*
 * Wraps a LinkItemView for a RecyclerView list, so that a link's styled text can be shown in it
 * and a long press on it can be handled.
 */
package ru.gardetra.sbis.communicator.communicator_files.links_screen.data.mappers

import android.text.Spannable
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import ru.gardetra.sbis.communicator.communicator_files.links_screen.ui.LinkItemView

/**
 * ViewHolder для обычной ссылки, внутри которого [view] - LinkItemView, хранящая саму ссылку
 */
class ConversationLinkHolder(val view: LinkItemView) : RecyclerView.ViewHolder(view) {

    fun bind(text: Spannable) {
        view.setText(text)
    }

    fun setLongClickListener(action: (View) -> Unit) {
        // Returning true marks the long press as consumed, so the view does not pass it on as
        // unhandled.
        view.setOnLongClickListener { action(view); true }
    }
}
