/*
 * Subscribes a caller's callback to the message controller's dataRefreshed event, doing the work
 * on the IO dispatcher. The controller is fetched from its provider on every call.
 */
package ru.gardetra.sbis.edo.timeline.domain

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.communicator.generated.DataRefreshedMessageControllerCallback
import ru.gardetra.sbis.communicator.generated.MessageController
import ru.gardetra.sbis.platform.generated.Subscription

/** Репозиторий сообщений. */
class MessagesRepository(private val messageController: DependencyProvider<MessageController>) {

    /** Подписаться на события обновления сообщений. */
    suspend fun listenOnRefreshEvents(callback: DataRefreshedMessageControllerCallback): Subscription =
        withContext(Dispatchers.IO) {
            // get() runs inside withContext(Dispatchers.IO), so obtaining the controller also
            // happens off the caller's dispatcher.
            messageController.get().dataRefreshed().subscribe(callback)
        }
}
