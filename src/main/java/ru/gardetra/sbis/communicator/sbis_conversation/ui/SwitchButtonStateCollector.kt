/*
 * Relays each state of the search mode switch button to the owner's suggest panel as its loading
 * state; values are lost while that panel is null.
 */
package ru.gardetra.sbis.communicator.sbis_conversation.ui

import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.design.buttons.base.models.state.SbisButtonState

/**
 * Коллектор состояния кнопки переключения режима поиска [ConversationMessageSearchViewsDelegateImpl]
 *
 */
internal class SwitchButtonStateCollector(
    private val owner: ConversationMessageSearchViewsDelegateImpl
) : FlowCollector<SbisButtonState> {

    override suspend fun emit(value: SbisButtonState) {
        owner.messageSearchSuggest?.setLoadingState(value)
    }
}
