/*
 * Builds and fills ConversationLinkHolder rows for the list: createViewHolder makes a bare
 * LinkItemView, and bindToViewHolder later puts the text from a ConversationLinkData into it and
 * wires its long press to LinkItemLongClickHandler.
 */
package ru.gardetra.sbis.communicator.communicator_files.links_screen.data.mappers

import android.content.Context
import android.view.ViewGroup

import ru.gardetra.sbis.communicator.communicator_files.links_screen.ui.LinkItemView
import ru.gardetra.sbis.communicator.communicator_files.links_screen.ui.helpers.LinkItemLongClickHandler
import ru.gardetra.sbis.list.view.item.ViewHolderHelper

/**
 * Фабрика для создания [ConversationLinkHolder] обычной ссылки,
 * [ConversationLinkData] и [ConversationLinkHolder] здесь дженерики
 */
class ConversationLinksHolderHelper(private val context: Context) :
    ViewHolderHelper<ConversationLinkData, ConversationLinkHolder> {

    /**
     * Runs on every bind, including when a holder is reused for another row. Setting the listener
     * again replaces the previous one, so a long press always reports the data the row currently
     * shows.
     */
    override fun bindToViewHolder(data: ConversationLinkData, viewHolder: ConversationLinkHolder) {
        viewHolder.bind(data.link)
        viewHolder.setLongClickListener {
            LinkItemLongClickHandler.onLongItemClick(data, it)
        }
    }

    override fun createViewHolder(parentView: ViewGroup): ConversationLinkHolder {
        // parentView is not used here; the view is built from the Context given to this helper.
        val layout = LinkItemView(context)
        return ConversationLinkHolder(layout)
    }
}
