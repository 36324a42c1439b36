/*
 * Scrolls the given RecyclerView to the newest item whenever the adapter it observes reports
 * inserted items.
 */
package ru.gardetra.sbis.attachments.ui.view.register.adapter

import androidx.recyclerview.widget.RecyclerView

/**
 * Прокрутчик на позицию последнего добавленного элемента списка .
 */
internal class AttachmentListScrollerOnInsertion(private val list: RecyclerView) : RecyclerView.AdapterDataObserver() {

    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
        // Inserting 3 items at position 5 scrolls to position 7.
        list.scrollToPosition(positionStart + itemCount - 1)
    }
}
