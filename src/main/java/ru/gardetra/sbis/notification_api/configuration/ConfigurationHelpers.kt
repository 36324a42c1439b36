package ru.gardetra.sbis.notification_api.configuration

import ru.gardetra.sbis.info_decl.model.NotificationFilterStrategy.ExcludeFilterStrategy
import ru.gardetra.sbis.info_decl.model.NotificationFilterStrategy.IncludeFilterStrategy
import ru.gardetra.sbis.info_decl.model.NotificationType

/**
 * Возвращает типы push-уведомлений, которые следует обрабатывать, с учётом стратегии фильтрации
 * push-уведомлений и поддерживаемых типов [supported].
 * Обязательные push-типы возвращаются всегда.
 *
 * [ExcludeFilterStrategy] - Список типов уведомлений, которые следует исключить из списка
 * [IncludeFilterStrategy] - Список типов уведомлений, которые следует включить в список
 *
 * @see [configureOnlySupportedPushTypesStrategy]
 */
fun NotificationServiceConfiguration?.getAllIncludePushTypes(supported: Set<NotificationType> = NotificationType.values().toSet()) =
    this?.pushFilterConfigurationStrategy.configureOnlySupportedPushTypesStrategy(supported).getAllIncludePushTypes(
        this?.isCustomPushConfiguration == true
    )

/**
 * Возвращает типы уведомлений для списка, которые следует обрабатывать, с учётом стратегии фильтрации
 * списка и поддерживаемых типов [supported].
 * Обязательные и базовые типы возвращаются всегда.
 *
 * [ExcludeFilterStrategy] - Список типов уведомлений, которые следует исключить из списка
 * [IncludeFilterStrategy] - Список типов уведомлений, которые следует включить в список
 *
 * @see [configureOnlySupportedListTypesStrategy]
 */
fun NotificationServiceConfiguration?.getAllIncludeListTypes(supported: Set<NotificationType> = NotificationType.values().toSet()) =
    this?.filterConfigurationStrategy.configureOnlySupportedListTypesStrategy(supported).getAllIncludeListTypes()

/**
 * Возвращает стратегию фильтрации списка, а если она не задана - стратегию исключения без типов
 */
internal fun NotificationServiceConfiguration?.getNonEmptyListStrategy() =
    this?.filterConfigurationStrategy ?: ExcludeFilterStrategy()
