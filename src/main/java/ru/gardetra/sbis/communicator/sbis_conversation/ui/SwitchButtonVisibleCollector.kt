/*
 * Relays each visibility flag of the search mode switch button to the owner's suggest panel.
 */
package ru.gardetra.sbis.communicator.sbis_conversation.ui

import kotlinx.coroutines.flow.FlowCollector

/**
 * Коллектор видимости кнопки переключения режима поиска [ConversationMessageSearchViewsDelegateImpl]
 *
 */
internal class SwitchButtonVisibleCollector(
    private val owner: ConversationMessageSearchViewsDelegateImpl
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        // Does nothing while messageSearchSuggest is null.
        owner.messageSearchSuggest?.changeSwitcherVisibility(value)
    }
}
