package ru.gardetra.sbis.notification_ui.feature.list.types.store

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import ru.gardetra.sbis.notification_api.data.repository.NotificationTypesSettingsRepository
import ru.gardetra.sbis.notification_ui.feature.list.types.store.NotificationTypesStore.State

/**
 * Зависимости и колбэки, доступные при обработке интентов экрана типов уведомлений.
 */
internal data class NotificationTypesIntentArgs(
    val scope: CoroutineScope,
    val executeIntent: (Intent) -> Unit,
    val dispatchMessage: (Message) -> Unit,
    val getState: () -> State,
    val repository: NotificationTypesSettingsRepository,
    val ioDispatcher: CoroutineDispatcher,
    val mainDispatcher: CoroutineDispatcher,
)
