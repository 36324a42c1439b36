/*
 * Holds theme, group flag and anchor set through setters. The two getters build a fresh
 * MessageFilter and HierarchyPagination on every read, so later setter calls affect only future
 * reads. setThemeUuid must run before messageFilter is read or the lateinit throws;
 * paginationAnchor does not need it.
 */
package ru.gardetra.sbis.communicator.base.conversation.presentation.presenter

import java.util.UUID
import ru.gardetra.sbis.CXX.ParcelableTuple2
import ru.gardetra.sbis.communicator.generated.MessageAnchor
import ru.gardetra.sbis.communicator.generated.MessageFilter
import ru.gardetra.sbis.service.generated.DirectionType
import ru.gardetra.sbis.service.generated.HierarchyPagination
import ru.gardetra.sbis.service.generated.PaginationUnit

/**
 * Фильтр для пагинации коллекции сообщений переписки.
 *
 * @param pageSize размер страницы.
 */
class MessageCollectionFilter(
    private val pageSize: Int
) {

    /** Идентификатор переписки, задаётся через [setThemeUuid] до использования фильтра. */
    private lateinit var themeUuid: UUID
    /**
     * Stays false until setIsGroupConversation is called; it is copied into every MessageFilter
     * built afterwards.
     */
    private var isGroupConversation: Boolean = false
    /**
     * Null means no anchor, so pagination runs forward from the start.
     */
    private var anchorMessage: UUID? = null

    /** Признак того, что переписка фильтра задана. */
    val isFilterInitialized: Boolean
        get() = ::themeUuid.isInitialized

    /** Якорь пагинации: вокруг [anchorMessage] в обе стороны, без него - от начала. */
    val paginationAnchor: HierarchyPagination<ParcelableTuple2<UUID, Boolean>, MessageAnchor>
        get() {
            // Example: with pageSize 30 and an anchor set, the unit has that MessageAnchor,
            // BOTHWAY and 30 items per page. Without an anchor, the unit has no anchor, FORWARD
            // and 30 items per page.
            val unit = PaginationUnit<ParcelableTuple2<UUID, Boolean>, MessageAnchor>().also { unit ->
                unit.pagination.apply {
                    anchor = anchorMessage?.let { MessageAnchor(it) }
                    direction = if (anchorMessage != null) DirectionType.BOTHWAY else DirectionType.FORWARD
                    itemsOnPage = pageSize.toLong()
                }
            }
            // The pagination always holds exactly one unit.
            return HierarchyPagination(arrayListOf(unit))
        }

    /** Фильтр сообщений контроллера. */
    val messageFilter: MessageFilter
        get() = MessageFilter(themeId = themeUuid, isGroupConversation = isGroupConversation)

    /** @SelfDocumented */
    fun setThemeUuid(themeUuid: UUID): MessageCollectionFilter {
        // Returns this for chaining, e.g. setThemeUuid(id).setAnchorMessage(null).
        this.themeUuid = themeUuid
        return this
    }

    /** @SelfDocumented */
    fun setIsGroupConversation(isGroupConversation: Boolean) {
        // Returns Unit, unlike the other two setters, so it cannot sit inside a chain.
        this.isGroupConversation = isGroupConversation
    }

    /** @SelfDocumented */
    fun setAnchorMessage(anchorUuid: UUID?): MessageCollectionFilter {
        // Passing null drops any earlier anchor and switches the next paginationAnchor back to
        // FORWARD.
        this.anchorMessage = anchorUuid
        return this
    }
}
