/*
 * Holds the chat theme, group flag and optional anchor message used to request pages of pinned
 * messages, and builds the pagination and filter objects from them on each read. The theme and
 * anchor setters return the filter itself so calls can be chained. setThemeUuid must run before
 * messageFilter is read, since reading a lateinit property that was never set throws;
 * isFilterInitialized reports whether it has run.
 */
package ru.gardetra.sbis.communicator.sbis_conversation.ui.special.pinned.data

import java.util.UUID
import ru.gardetra.sbis.CXX.ParcelableTuple2
import ru.gardetra.sbis.communicator.generated.PinnedMessagesAnchor
import ru.gardetra.sbis.communicator.generated.PinnedMessagesFilter
import ru.gardetra.sbis.service.generated.DirectionType
import ru.gardetra.sbis.service.generated.HierarchyPagination
import ru.gardetra.sbis.service.generated.PaginationUnit

/** Фильтр для пагинации списка закрепленных сообщений чата. */
internal class ConversationPinnedMessagesFilter(
    private val pageSize: Int
) {

    private lateinit var themeUuid: UUID
    private var isGroupConversation: Boolean = false
    private var anchorMessage: UUID? = null

    /**
     * A new single-unit pagination is built on every access, so setter calls made earlier take
     * effect on the next read.
     */
    val paginationAnchor: HierarchyPagination<ParcelableTuple2<UUID, Boolean>, PinnedMessagesAnchor> get() {
        val unit = PaginationUnit<ParcelableTuple2<UUID, Boolean>, PinnedMessagesAnchor>().also { unit ->
            unit.pagination.apply {
                anchor = anchorMessage?.let { PinnedMessagesAnchor(it) }
                direction = getDirection(anchorMessage)
                itemsOnPage = pageSize.toLong()
            }
        }

        return HierarchyPagination(arrayListOf(unit))
    }

    val messageFilter: PinnedMessagesFilter get() =
        PinnedMessagesFilter(themeUuid, isGroupConversation)

    val isFilterInitialized: Boolean get() =
        ::themeUuid.isInitialized

    fun setThemeUuid(themeUuid: UUID): ConversationPinnedMessagesFilter {
        this.themeUuid = themeUuid

        return this
    }

    fun setIsGroupConversation(isGroupConversation: Boolean) {
        this.isGroupConversation = isGroupConversation
    }

    fun setAnchorMessage(anchorUuid: UUID?): ConversationPinnedMessagesFilter {
        this.anchorMessage = anchorUuid

        return this
    }

    /**
     * With an anchor, the page extends both ways around it; with null, it goes forward only.
     */
    private fun getDirection(uuid: UUID?): DirectionType =
        if (uuid != null) DirectionType.BOTHWAY
        else DirectionType.FORWARD
}
