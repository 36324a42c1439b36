/*
 * Supplies the UnlockUi message, sent before the conversation is opened.
 */
package ru.gardetra.sbis.instruction_card.store

internal object GetConversationIntentUnlockUiMessage : () -> InstructionCardStore.Message {
    override fun invoke() = InstructionCardStore.Message.UnlockUi
}
