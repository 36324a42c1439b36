package ru.gardetra.sbis.notification_ui.feature.list.common.store

import kotlinx.coroutines.withContext

/**
 * Обновление данных по пушу/уведомлению из репозитория и обновление в списке по полученным данным.
 * @param args аргументы Intent Executor.
 * @param ui экшен для обновления пуша/уведомления.
 */
internal class UpdateNotificationRefresh(
    private val args: BaseListIntentArgs,
    private val ui: Intent.UpdateNotificationOnUI,
) {
    suspend operator fun invoke() {
        // Any Throwable from refresh goes to handleActionError with the same UUID instead of
        // propagating.
        runCatching {
            args.repository.refresh(ui.notificationUUID)
        }.onSuccess { vm ->
            withContext(args.mainDispatcher) {
                // Only a successful refresh result reaches the list, on the main dispatcher.
                args.dispatchMessage(Message.UpdateNotification(ui.notificationUUID, vm))
            }
        }.onFailure { error ->
            handleActionError(error, ui.notificationUUID)
        }
    }
}
