/*
 * Feature exposing one NotificationEnabledStateDataSource, a String settings source that also
 * answers isEnabled.
 */
package ru.gardetra.sbis.info_decl.notification

import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Поставщик источника состояния включения уведомлений.
 */
interface NotificationEnabledStateProvider : Feature {

    val notificationEnabledStateDataSource: NotificationEnabledStateDataSource
}
