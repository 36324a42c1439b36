/*
 * Forwards each search query string from the flow into the owner's search input field, and drops
 * it while that input is null.
 */
package ru.gardetra.sbis.communicator.sbis_conversation.ui

import kotlinx.coroutines.flow.FlowCollector

/**
 * Коллектор запроса поиска, привязанный к классу [ConversationMessageSearchViewsDelegateImpl]
 *
 */
internal class SearchQueryCollector(
    private val owner: ConversationMessageSearchViewsDelegateImpl
) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        owner.searchInput?.setValue(value)
    }
}
