/*
 * Supplies the LockUi message, counterpart of GetConversationIntentUnlockUiMessage.
 */
package ru.gardetra.sbis.instruction_card.store

internal object GetConversationIntentLockUiMessage : () -> InstructionCardStore.Message {
    override fun invoke() = InstructionCardStore.Message.LockUi
}
