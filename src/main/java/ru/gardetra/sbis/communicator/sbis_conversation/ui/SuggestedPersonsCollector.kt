/*
 * Feeds lists of suggested persons to the person suggest view on the owner's suggest panel;
 * nothing happens if the panel or its view is null.
 */
package ru.gardetra.sbis.communicator.sbis_conversation.ui

import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.design.person_suggest.service.PersonSuggestData

/**
 * Коллектор подсказок участников [ConversationMessageSearchViewsDelegateImpl]
 *
 */
internal class SuggestedPersonsCollector(
    private val owner: ConversationMessageSearchViewsDelegateImpl
) : FlowCollector<List<PersonSuggestData>> {

    override suspend fun emit(value: List<PersonSuggestData>) {
        // Empty lists are skipped, so the view's current data is left as it was instead of being
        // replaced with nothing.
        if (value.isNotEmpty()) {
            owner.messageSearchSuggest?.personSuggestView?.setData(value)
        }
    }
}
