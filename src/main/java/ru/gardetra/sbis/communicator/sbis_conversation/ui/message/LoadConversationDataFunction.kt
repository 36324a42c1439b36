/*
 * Wraps ConversationInteractor.loadConversationData in a class with the same four-argument
 * function type as the background-load wrapper, so either call can be supplied where that function
 * type is expected. Invoking it forwards all arguments and returns the interactor's Observable
 * without subscribing to it.
 */
package ru.gardetra.sbis.communicator.sbis_conversation.ui.message

import io.reactivex.Observable
import java.util.UUID
import ru.gardetra.sbis.communication_decl.model.ConversationType
import ru.gardetra.sbis.communicator.sbis_conversation.data.model.ConversationMessage
import ru.gardetra.sbis.communicator.sbis_conversation.interactor.ConversationInteractor
import ru.gardetra.sbis.communicator.sbis_conversation.interactor.data.ConversationDataInteractor

/**
 * Function reference to [ConversationInteractor.loadConversationData].
 * @property interactor Conversation interactor.
 */
private class LoadConversationDataFunction(
    private val interactor: ConversationInteractor
) : (UUID?, ConversationMessage?, Int, ConversationType?) -> Observable<ConversationDataInteractor.ConversationDataResult> {

    /**
     * Holds no state of its own. Each call goes straight to the interactor given at construction.
     */
    override fun invoke(
        uuid: UUID?,
        message: ConversationMessage?,
        messageCount: Int,
        messageType: ConversationType?
    ): Observable<ConversationDataInteractor.ConversationDataResult> =
        interactor.loadConversationData(uuid, message, messageCount, messageType)
}
