package ru.gardetra.sbis.communicator.sbis_conversation.ui

import ru.gardetra.sbis.communicator.sbis_conversation.ui.conversation_option.ConversationOption

/**
 * Действие на выбор опции в меню диалога
 *
 * @property option - модель выбранной опции
 */
internal class ConversationOptionSelectionAction(
    private val fragment: ConversationFragment,
    private val option: ConversationOption
) : () -> Unit {

    override fun invoke() {
        // The option is fixed at construction. The fragment's presenter is looked up only when
        // invoked.
        fragment.presenter.onConversationOptionSelected(option)
    }
}
