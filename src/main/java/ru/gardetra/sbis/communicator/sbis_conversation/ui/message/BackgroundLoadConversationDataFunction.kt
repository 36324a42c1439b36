/*
 * Wraps ConversationInteractor.backgroundLoadConversationData in a class that implements a
 * four-argument function type, so the call can be passed wherever such a function is expected.
 * Each invocation forwards its arguments unchanged and returns the interactor's Observable.
 */
package ru.gardetra.sbis.communicator.sbis_conversation.ui.message

import io.reactivex.Observable
import java.util.UUID
import ru.gardetra.sbis.communication_decl.model.ConversationType
import ru.gardetra.sbis.communicator.sbis_conversation.data.model.ConversationMessage
import ru.gardetra.sbis.communicator.sbis_conversation.interactor.ConversationInteractor
import ru.gardetra.sbis.communicator.sbis_conversation.interactor.data.ConversationDataInteractor

/**
 * Function reference to [ConversationInteractor.backgroundLoadConversationData].
 * @property interactor Conversation interactor.
 */
private class BackgroundLoadConversationDataFunction(
    private val interactor: ConversationInteractor
) : (UUID?, ConversationMessage?, Int, ConversationType?) -> Observable<ConversationDataInteractor.ConversationDataResult> {

    /**
     * Arguments keep their order and nullability, so a null uuid, message or type reaches the
     * interactor as null.
     */
    override fun invoke(
        uuid: UUID?,
        message: ConversationMessage?,
        messageCount: Int,
        messageType: ConversationType?
    ): Observable<ConversationDataInteractor.ConversationDataResult> =
        interactor.backgroundLoadConversationData(uuid, message, messageCount, messageType)
}
