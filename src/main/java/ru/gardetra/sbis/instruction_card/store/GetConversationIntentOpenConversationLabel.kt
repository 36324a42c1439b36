/*
 * Wraps a conversation Intent in an OpenConversation label; GetConversationIntentCollector emits
 * it after unlocking the UI.
 */
package ru.gardetra.sbis.instruction_card.store

import android.content.Intent

internal class GetConversationIntentOpenConversationLabel(
    private val conversationIntent: Intent
) : () -> InstructionCardStore.Label {
    override fun invoke() = InstructionCardStore.Label.OpenConversation(conversationIntent)
}
