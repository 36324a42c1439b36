/*
 * Requests the conversation activity intent for the command's document, passing its UUID as a
 * string with type DOCUMENT, and hands every emitted Intent to GetConversationIntentCollector.
 */
package ru.gardetra.sbis.instruction_card.store

import ru.gardetra.sbis.edo_decl.document.DocumentType

internal suspend fun collectConversationIntent(
    command: InstructionCardStore.Command.GetConversationIntent,
    useCase: InstructionCardStore.Command.GetConversationIntent.UseCase,
    storeCallbacks: StoreCallbacks
) {
    useCase.conversationProvider.getConversationActivityIntentForDocumentFlow(command.documentUuid.toString(), DocumentType.DOCUMENT)
            .collect(GetConversationIntentCollector(storeCallbacks))
}
