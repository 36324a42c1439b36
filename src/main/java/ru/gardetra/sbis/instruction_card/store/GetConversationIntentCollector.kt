/*
 * For each emitted conversation Intent, first sends the UnlockUi message, then emits an
 * OpenConversation label carrying that Intent.
 */
package ru.gardetra.sbis.instruction_card.store

import android.content.Intent

import kotlinx.coroutines.flow.FlowCollector

internal class GetConversationIntentCollector(private val storeCallbacks: StoreCallbacks) : FlowCollector<Intent> {
    override suspend fun emit(value: Intent) {
        storeCallbacks.message(GetConversationIntentUnlockUiMessage)
        storeCallbacks.label(GetConversationIntentOpenConversationLabel(value))
    }
}
