/*
 * Lets the list comparator match error rows: any item whose class has this class's simple name
 * counts as the same.
 */
package ru.gardetra.sbis.communicator.sbis_conversation.ui.messageinfo.read_status_list.content.holders.error

import ru.gardetra.sbis.list.view.item.comparator.ComparableItem

class NetworkErrorComparableItem : ComparableItem<Any> {
    override fun areTheSame(item: Any): Boolean {
        return item.javaClass.simpleName == NetworkErrorComparableItem::class.java.simpleName
    }

}
