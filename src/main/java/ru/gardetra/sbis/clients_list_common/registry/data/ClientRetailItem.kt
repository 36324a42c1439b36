/*
 * Models one client row in a swipeable list: fixed contact data, a mutable click listener and
 * swipe state. Archived status dims both text colors and locks swiping. List diffing treats two
 * items as the same row whenever their ids match, whatever their other fields.
 */
package ru.gardetra.sbis.clients_list_common.registry.data

import java.util.UUID
import ru.gardetra.sbis.clients_list_common.registry.ClientHolder
import ru.gardetra.sbis.design.R as designR
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem
import ru.gardetra.sbis.swipeablelayout.api.menu.SwipeMenuItem
import ru.gardetra.sbis.swipeablelayout.swipeablevm.SwipeableVm

/**
 * Вью модель клиентского контакта
 */
data class ClientRetailItem(
    val id: UUID,
    val name: String,
    private val archived: Boolean,
    val phoneNumber: String,
    val availableSwipe: Boolean,
    private val swipeMenu: List<SwipeMenuItem>
) : ClientHolder, ComparableItem<ClientRetailItem> {

    /**
     * Set after construction; it is declared outside the constructor, so it takes no part in
     * equals or hashCode.
     */
    var clickListener: ((ClientRetailItem) -> Unit)? = null

    /**
     * Archived items, or items with swipe disabled, can't be dragged open; the id string keys the
     * swipe state.
     */
    override var swipeableVm: SwipeableVm = SwipeableVm(
        id = id.toString(),
        swipeMenu = swipeMenu,
        isDragLocked = archived || !availableSwipe,
    )

    /**
     * Returns null and does nothing when no listener is set.
     */
    fun onClick(): Unit? = clickListener?.invoke(this)

    /**
     * Returns a theme attribute id, not a resolved color.
     */
    fun phoneTextColor(): Int = if (archived) {
        designR.attr.unaccentedTextColor
    } else {
        designR.attr.textColor
    }

    /**
     * Only leading whitespace is removed; trailing spaces stay.
     */
    fun title(): String = name.trimStart()

    fun titleTextColor(): Int = if (archived) {
        designR.attr.unaccentedTextColor
    } else {
        designR.attr.textColor
    }

    override fun areTheSame(otherItem: ClientRetailItem): Boolean {
        return id == otherItem.id
    }
}
