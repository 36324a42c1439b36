/*
 * Takes batches of push messages from a buffer and handles them in a coroutine launched on a scope
 * built from the given context. Messages are grouped by type inside one notification-manager
 * transaction. For each group, the type's notification controller handles it first, then its
 * action controller, each found through the supplied lookup functions. A missing controller skips
 * that step, and an exception from either controller is logged without stopping later groups.
 */
package ru.gardetra.sbis.pushnotification.center

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import ru.gardetra.sbis.common.util.collections.ListUtils
import ru.gardetra.sbis.pushnotification.PushType
import ru.gardetra.sbis.pushnotification.buffer.Buffer
import ru.gardetra.sbis.pushnotification.controller.PushActionController
import ru.gardetra.sbis.pushnotification.controller.PushNotificationController
import ru.gardetra.sbis.pushnotification.proxy.TransactionNotificationManager
import ru.gardetra.sbis.pushnotification.repository.model.PushNotificationMessage
import ru.gardetra.sbis.pushnotification.util.PushLogger

class PushMessageReceiver(
    private val notificationManager: TransactionNotificationManager,
    private val getNotificationController: (pushTye: PushType) -> PushNotificationController?,
    private val getActionController: (pushTye: PushType) -> PushActionController?,
    coroutineContext: CoroutineContext
) : Buffer.Receiver<PushNotificationMessage> {

    /**
     * Each receive call launches its own coroutine here, so the batch is handled outside the
     * caller's thread of control.
     */
    private val scope = CoroutineScope(coroutineContext)

    override fun receive(fromBuffer: List<PushNotificationMessage>) {
        scope.launch {
            notificationManager.beginTransaction()

            // Messages of the same type are taken out of the received list and handled together
            while (fromBuffer.size > 0) {
                val type = fromBuffer[0].type
                // The first element always matches its own type, so each pass removes at least one
                // message and the loop ends; types A, B, A give groups [A, A] then [B].
                val pushes = ListUtils.takeWithMutate(fromBuffer) { it.type == type }

                getNotificationController(type)
                    ?.let { controller ->
                        try {
                            PushLogger.event("Handle push notification controller: $controller, type: $type")
                            controller.handle(pushes)
                        } catch (exception: Exception) {
                            PushLogger.error(exception)
                        }
                    }
                // Runs on the same group after the notification controller, even when that
                // controller threw.
                getActionController(type)
                    ?.let { controller ->
                        try {
                            PushLogger.event("Handle push notification action: $controller, type: $type")
                            controller.handle(pushes)
                        } catch (exception: Exception) {
                            PushLogger.error(exception)
                        }
                    }
            }

            // Closes the transaction opened before the loop, after every group has been handled.
            notificationManager.endTransaction()
        }
    }
}
