/*
 * Pushes each selected person from the flow into the owner's search input, first converting it
 * with the owner's toSearchInputPersonModel.
 */
package ru.gardetra.sbis.communicator.sbis_conversation.ui

import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.design.person_suggest.service.PersonSuggestData

/**
 * Коллектор выбранного участника [ConversationMessageSearchViewsDelegateImpl]
 *
 */
internal class SelectedPersonCollector(
    private val owner: ConversationMessageSearchViewsDelegateImpl
) : FlowCollector<PersonSuggestData?> {

    override suspend fun emit(value: PersonSuggestData?) {
        // A null selection skips the conversion and passes null to setPerson.
        owner.searchInput?.setPerson(value?.let { owner.toSearchInputPersonModel(it) })
    }
}
