package ru.gardetra.sbis.notification_settings.ui.notifyinterval.common.store

import ru.gardetra.sbis.notification_settings.ui.notifyinterval.common.NotifyIntervalProvider
import ru.gardetra.sbis.notification_settings.ui.notifyinterval.common.store.NotifyIntervalSettingsStore.State

/**
 * Аргументы обработки [Intent], где [executor] и [getState] требуются для возможной
 * публикации извне сообщений (если они есть), для обработки которых изначально создан [Intent].
 */
internal data class NotifyIntentArgs(
    val executor: NotifyIntervalExecutor,
    val intervalProvider: NotifyIntervalProvider,
    val getState: () -> State,
)
