package ru.gardetra.sbis.communicator.common.background_sync

import android.content.Context
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.lifecycle.AppLifecycleTracker
import ru.gardetra.sbis.communicator.generated.MessageController

/**
 * Менеджер фоновой синхронизации сообщений.
 *
 * @param context                   контекст приложения
 * @param appLifecycleTracker       отслеживание жизненного цикла приложения
 * @param messageControllerProvider поставщик контроллера сообщений
 */
class MessagesBackgroundSyncManager(
    private val context: Context,
    private val appLifecycleTracker: AppLifecycleTracker,
    private val messageControllerProvider: DependencyProvider<MessageController>
)
