/*
 * Connects conversation reactions to the generated EmotionController and runs each controller call
 * on the IO dispatcher. Changing a reaction targets one message entity. The subscription is a cold
 * flow: each collection turns on controller updates for the conversation's messages and emits one
 * signal at once, so the caller reloads reactions. It turns updates off again when that collection
 * ends.
 */
package ru.gardetra.sbis.communicator.sbis_conversation.interactor.emotion

import java.util.UUID

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOn

import ru.gardetra.sbis.emotion.generated.EmotionController
import ru.gardetra.sbis.emotion.generated.EntityType

import timber.log.Timber

/**
 * @see MessageReactionsInteractor
 */
internal class MessageReactionsInteractorImpl : MessageReactionsInteractor {

    /**
     * Created on first use and shared by both methods, so subscribe and unsubscribe calls reach
     * the same controller instance.
     */
    private val reactionController: EmotionController by lazy { EmotionController.instance() }

    override suspend fun changeMessageReaction(messageUuid: UUID, reactionId: String) = withContext(Dispatchers.IO) {
        Timber.v("$LOG_TAG call changeMyEmotion for message with $messageUuid, $reactionId")
        reactionController.changeMyEmotion(messageUuid, reactionId, EntityType.MESSAGE)
    }

    override fun subscribeOnReactions(conversationUuid: UUID): Flow<Unit> =
        callbackFlow<Unit> {
            Timber.v("$LOG_TAG enableSubscribeOnUpdate for conversation $conversationUuid")
            reactionController.enableSubscribeOnUpdate(EntityType.MESSAGE, conversationUuid)
            trySend(Unit) //отправляем оповещение о том, что можно подгрузить реакции заново.
            // Suspends until the collector cancels or the channel closes, and only then disables
            // the subscription, so every enable is paired with one disable for the same
            // conversation.
            awaitClose {
                Timber.v("$LOG_TAG disableSubscribeOnUpdate for conversation $conversationUuid")
                reactionController.disableSubscribeOnUpdate(EntityType.MESSAGE, conversationUuid)
            }
        }.flowOn(Dispatchers.IO)

}

/**
 * Тег для логов работы с реакциями.
 */
private const val LOG_TAG = "REACTIONS_TAG:"
