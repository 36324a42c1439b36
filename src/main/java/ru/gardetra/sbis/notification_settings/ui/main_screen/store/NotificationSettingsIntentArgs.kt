package ru.gardetra.sbis.notification_settings.ui.main_screen.store

import ru.gardetra.sbis.common.exceptions.ErrorHandler
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.notification_settings.ui.main_screen.data.NotificationSettingsManager
import ru.gardetra.sbis.notification_settings.ui.main_screen.store.NotificationSettingsStore.State

/**
 * Аргументы обработки [Intent]: [executor] и [getState] для публикации сообщений и чтения состояния.
 */
internal data class NotificationSettingsIntentArgs(
    val executor: NotificationSettingsExecutor,
    val settingsManager: NotificationSettingsManager,
    val errorHandler: ErrorHandler<StubViewContent>,
    val getState: () -> State,
)
