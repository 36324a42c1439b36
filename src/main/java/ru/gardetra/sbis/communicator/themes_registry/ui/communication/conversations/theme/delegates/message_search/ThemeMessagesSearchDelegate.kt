/*
 * Declares the message-search delegate contract on top of ThemeMessageSearchApi. It adds a loader
 * for participant suggestions, a subscription to changes in those suggestions, and push methods
 * through which the caller feeds in found-message pages, search progress and totals.
 */
package ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.theme.delegates.message_search

import java.util.UUID

import ru.gardetra.sbis.communicator.common.util.message_search.ThemeMessageSearchApi
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Делегат для поиска сообщений в диалоге.
 */
interface ThemeMessagesSearchDelegate : ThemeMessageSearchApi {

    var personOrQueryChanged: Boolean

    fun getFirstVisibleItemPosition(position: Int): Int

    /**
     * The callback takes no data, so the caller has to reload suggestions itself when it fires.
     */
    fun getSuggestPersonChangeSubscription(onEvent: () -> Unit): Subscription

    suspend fun loadSuggestedPersons(
        themeUuid: UUID,
        searchString: String?,
        count: Int,
        refresh: Boolean
    )

    /**
     * Список найденных, в текущей порции данных, сообщений
     */
    fun updateFoundMessagesData(data: List<UUID>, dataOffset: Int)

    fun updateSearchState(inProgress: Boolean)

    fun updateTotalFoundMessageCount(count: Int)
}
