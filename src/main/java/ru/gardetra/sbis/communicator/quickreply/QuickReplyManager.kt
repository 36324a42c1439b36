/*
 * Each sendMessage call starts its own coroutine on the IO dispatcher, marks the user as active,
 * and sends the reply through MessageController.quickReply. Only when the status is SUCCESS does
 * it cancel both new-message and new-chat-message pushes for the dialog. Whatever the outcome, the
 * finally block stops the activity marking and then runs the callback.
 */
package ru.gardetra.sbis.communicator.quickreply

import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.generated.ErrorCode
import ru.gardetra.sbis.communicator.generated.MessageController
import ru.gardetra.sbis.pushnotification.PushType
import ru.gardetra.sbis.pushnotification.center.PushCenter
import ru.gardetra.sbis.pushnotification.contract.PushCancelContract
import ru.gardetra.sbis.user_activity_track.service.UserActivityService
import timber.log.Timber

/**
 * Отправляет быстрый ответ из push-уведомления: ответ уходит в диалог, уведомления о сообщениях
 * диалога снимаются, на время отправки регистрируется активность пользователя.
 */
class QuickReplyManager @Inject constructor(
    private val messageController: DependencyProvider<MessageController>,
    private val pushCenter: PushCenter,
    private val userActivityService: UserActivityService?
) {

    /**
     * Отправить ответ [model] отправителю сообщения; [onComplete] вызывается по завершении, в том
     * числе при ошибке.
     */
    fun sendMessage(model: QuickReplyModel, onComplete: Runnable) {
        // A fresh scope is made for each call and is never stored, so nothing in this class can
        // cancel a send once it has been launched.
        CoroutineScope(SupervisorJob() + Dispatchers.IO).launch {
            try {
                userActivityService?.startPeriodicallyRegisterActivity(QuickReplyManager::class.java.name)
                // A null dialog, recipient or message id makes requireNotNull throw. The catch
                // below logs it, and onComplete still runs.
                val dialogUuid = requireNotNull(model.dialogUuid)
                val status = messageController.get().quickReply(
                    dialogUuid,
                    model.targetMessage.orEmpty(),
                    requireNotNull(model.recipient).uuid,
                    requireNotNull(model.messageUuid)
                )
                if (status.errorCode == ErrorCode.SUCCESS) {
                    val params = PushCancelContract.createDialogParams(dialogUuid)
                    pushCenter.cancel(PushType.NEW_MESSAGE, params)
                    pushCenter.cancel(PushType.NEW_CHAT_MESSAGE, params)
                } else {
                    Timber.w("Quick reply failed: %s", status.errorMessage)
                }
            } catch (e: Exception) {
                Timber.e(e, "Quick reply failed")
            } finally {
                userActivityService?.stopPeriodicallyRegisterActivity(QuickReplyManager::class.java.name)
                // This runs on the IO thread, after activity marking has stopped, on the success,
                // error-code and exception paths alike.
                onComplete.run()
            }
        }
    }
}
