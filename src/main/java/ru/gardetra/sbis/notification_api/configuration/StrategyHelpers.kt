package ru.gardetra.sbis.notification_api.configuration

import androidx.annotation.VisibleForTesting
import ru.gardetra.sbis.info_decl.model.NotificationFilterStrategy
import ru.gardetra.sbis.info_decl.model.NotificationFilterStrategy.ExcludeFilterStrategy
import ru.gardetra.sbis.info_decl.model.NotificationFilterStrategy.IncludeFilterStrategy
import ru.gardetra.sbis.info_decl.model.NotificationType
import ru.gardetra.sbis.notification_api.data.model.NotificationSyncType

/**
 * Все возможные типы уведомлений, список инициализируется при первом обращении
 */
@get:VisibleForTesting
    internal val allTypes: Set<NotificationType> by lazy {
        // The full list type set is derived from NotificationSyncType. Every "all types" fallback
        // and every exclude expansion depends on it.
        NotificationSyncType.values().map(NotificationSyncType::toNotificationType).toSet()
    }

/**
 * Возвращает все push-типы уведомлений: все типы уведомлений и [NotificationType.CLEAR_NOTIFICATION_CACHE]
 */
@get:VisibleForTesting
    internal val allPushTypes: MutableSet<NotificationType> by lazy {
        // CLEAR_NOTIFICATION_CACHE is added explicitly, so push sets contain it whatever the
        // mapping above yields.
        mutableSetOf(
            NotificationType.CLEAR_NOTIFICATION_CACHE
        ).also {
            it.addAll(allTypes)
        }
    }

/**
 * Возвращает базовые типы уведомлений, которые стоит обрабатывать по умолчанию
 */
@get:VisibleForTesting
    internal val baseTypes: Set<NotificationType> by lazy {
        setOf(
            NotificationType.UNIVERSAL,
            NotificationType.SECURITY,
            NotificationType.SMS_INFORMING
        )
    }

/**
 * Возвращает типы уведомлений, которые нужно обрабатывать в обязательном порядке
 */
@get:VisibleForTesting
    internal val requiredTypes: Set<NotificationType> by lazy {
        setOf(
            NotificationType.AUTH_ACCESS
        )
    }

/**
 * Возвращает push-типы уведомлений, которые нужно обрабатывать в обязательном порядке
 */
@get:VisibleForTesting
    internal val requiredPushTypes: Set<NotificationType> by lazy {
        // The push-only cache-clear type plus the list's required types.
        mutableSetOf(
            NotificationType.CLEAR_NOTIFICATION_CACHE
        ).also {
            it.addAll(requiredTypes)
        }
    }

/**
 * Производит базовую настройку и верификацию локальной конфигурации обработки событий.
 *
 * Для стратегии включения оставляет только поддерживаемые типы,
 * для стратегии исключения добавляет в список исключений все неподдерживаемые типы из [getAllTypes].
 *
 * @param supportedTypes   содержит список поддерживаемых разделов
 *
 * @return модель конфигурации обработчиков событий с исключением неподдерживаемых в списке исключений.
 */
private fun NotificationFilterStrategy.configureOnlySupported(
    supportedTypes: Set<NotificationType>,
    getAllTypes: () -> Collection<NotificationType>
): NotificationFilterStrategy =
    when (this) {
        is IncludeFilterStrategy -> IncludeFilterStrategy(*notificationTypesModelSet.filter(supportedTypes::contains).toTypedArray())
        else -> notificationTypesModelSet.let {
            // Explicit exclusions are kept as given, including types that are already unsupported.
            val exclusiveTypes = it.toTypedArray()
            // Every type that getAllTypes yields but that is not supported is also excluded. For
            // example, with exclude {A}, supported {A, B} and all {A, B, C}, the exclusions become
            // {A, C}.
            val unsupportedTypes = getAllTypes().filter { e -> !supportedTypes.contains(e) }.toTypedArray()
            // setOf drops duplicates when a type is both explicitly excluded and unsupported.
            ExcludeFilterStrategy(*setOf(*exclusiveTypes, *unsupportedTypes).toTypedArray())
        }
    }

/**
 * Производит базовую настройку и верификацию локальной конфигурации обработки событий для списка.
 * Если стратегия не задана, используется стратегия включения всех типов уведомлений.
 *
 * @param supportedTypes   содержит список поддерживаемых разделов
 *
 * @return модель конфигурации обработчиков событий с исключением неподдерживаемых в списке исключений.
 */
fun NotificationFilterStrategy?.configureOnlySupportedListTypesStrategy(
    supportedTypes: Set<NotificationType>
): NotificationFilterStrategy =
    (this ?: IncludeFilterStrategy(*allTypes.toTypedArray()))
        .configureOnlySupported(supportedTypes) { allTypes }

/**
 * Производит базовую настройку и верификацию локальной конфигурации обработки push-уведомлений.
 * Если стратегия не задана, используется стратегия включения всех push-типов уведомлений.
 *
 * @param supportedTypes   содержит список поддерживаемых разделов
 *
 * @return модель конфигурации обработчиков событий с исключением неподдерживаемых в списке исключений.
 */
fun NotificationFilterStrategy?.configureOnlySupportedPushTypesStrategy(
    supportedTypes: Set<NotificationType>
): NotificationFilterStrategy =
    (this ?: IncludeFilterStrategy(*allPushTypes.toTypedArray()))
        .configureOnlySupported(supportedTypes) { allPushTypes }

/**
 * Возвращает список всех типов, которые нужно обрабатывать
 *
 * Это обязательные и базовые типы, а также типы, которые требует стратегия.
 * Если стратегия не задана - все типы.
 *
 * @return список типов для обработки.
 */
internal fun NotificationFilterStrategy?.getAllIncludeListTypes(): Set<NotificationType> =
    this?.let {
        // Required and base types are kept even when the strategy does not require them. Types
        // outside allTypes are dropped, and a null strategy yields allTypes.
        allTypes
            .filter { type -> type in requiredTypes || type in baseTypes || it.require(type) }
            .toSet()
    } ?: allTypes

/**
 * Возвращает список всех push-типов, которые нужно обрабатывать.
 * Базовые типы добавляются только если push-конфигурация не отличается от конфигурации списка.
 */
internal fun NotificationFilterStrategy?.getAllIncludePushTypes(isCustomPushConfiguration: Boolean): Set<NotificationType> =
    this?.let {
        // A custom push configuration leaves out the base types. Types in requiredPushTypes are
        // still always kept if they are present in allPushTypes.
        if (isCustomPushConfiguration) {
            allPushTypes
                .filter { type -> type in requiredPushTypes || it.require(type) }
                .toSet()
        } else {
            allPushTypes
                .filter { type -> type in requiredPushTypes || type in baseTypes || it.require(type) }
                .toSet()
        }
    } ?: allPushTypes
