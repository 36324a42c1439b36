package ru.gardetra.sbis.info_decl.notification

import ru.gardetra.sbis.info_decl.model.NotificationType
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.toolbox_decl.counters.CounterProvider
import ru.gardetra.sbis.toolbox_decl.counters.UnreadAndTotalCounterModel

/**
 * Фабрика счетчиков уведомлений.
 */
interface NotificationCounterProviderFactory : Feature {

    /** Счетчик уведомлений типов [types]. */
    fun createNotificationCounterProvider(types: Set<NotificationType>): CounterProvider<UnreadAndTotalCounterModel>
}
