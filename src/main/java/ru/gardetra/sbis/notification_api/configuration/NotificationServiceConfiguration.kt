package ru.gardetra.sbis.notification_api.configuration

import ru.gardetra.sbis.info_decl.model.NotificationFilterStrategy
import ru.gardetra.sbis.info_decl.model.NotificationFilterStrategy.ExcludeFilterStrategy
import ru.gardetra.sbis.info_decl.model.NotificationFilterStrategy.IncludeFilterStrategy
import ru.gardetra.sbis.info_decl.model.NotificationType

/**
 * Модель локальной конфигурации сервиса уведомлений.
 *
 * @property filterConfigurationStrategy   стратегия обработки событий для списка сообщений
 * @property pushFilterConfigurationStrategy   стратегия обработки push-нотификаций
 *
 * Если [pushFilterConfigurationStrategy] не задано, используется стратегия фильтрации списка
 *
 */
class NotificationServiceConfiguration private constructor(
    val filterConfigurationStrategy: NotificationFilterStrategy?,
    val pushFilterConfigurationStrategy: NotificationFilterStrategy?
) {

    /**
     * Compares the strategies as stored after build() has rebuilt any include strategy, so it is
     * not necessarily the flag build() computed before that rebuild.
     */
    val isCustomPushConfiguration = filterConfigurationStrategy != pushFilterConfigurationStrategy

    /**
     * Билдер конфигурации сервиса уведомлений.
     * Необходимо задать конфигурацию фильтров через [configureFilter] или [configurePushFilter]
     *
     */
    class Builder {

        /**
         * Null means "not configured"; both may still be null when build() runs.
         */
        private var filterStrategy: NotificationFilterStrategy? = null
        private var pushFilterStrategy: NotificationFilterStrategy? = null

        /**
         * Сборка конфигурации из заданных параметров
         *
         * @return конфигурация сервиса уведомлений в рамках задекларированных фильтров
         */
        fun build(): NotificationServiceConfiguration {
            // An unset push filter falls back to the list filter. This must run before the
            // comparison below, so that an unset push filter counts as a non-custom push
            // configuration.
            pushFilterStrategy = pushFilterStrategy ?: filterStrategy
            // Computed before either include strategy is rebuilt, because the rebuilds below
            // create new instances.
            val customPushConfiguration = filterStrategy != pushFilterStrategy

            (filterStrategy as? IncludeFilterStrategy)?.let {
                // Expands an include strategy to its effective set: the required types, the base
                // types and the requested types, limited to allTypes. Exclude strategies pass
                // through unchanged.
                filterStrategy = IncludeFilterStrategy(*it.getAllIncludeListTypes().toTypedArray())
            }

            (pushFilterStrategy as? IncludeFilterStrategy)?.let {
                // Required push types are always kept. Base types are added only when the push
                // filter is not custom.
                pushFilterStrategy = IncludeFilterStrategy(*it.getAllIncludePushTypes(customPushConfiguration).toTypedArray())
            }

            return NotificationServiceConfiguration(filterStrategy, pushFilterStrategy)
        }

        /**
         * Конфигурация фильтра типов для сообщений в лоадере
         *
         * @param strategy стратегия фильтрации типов уведомлений
         *
         * @see [ExcludeFilterStrategy]
         */
        fun configureFilter(strategy: NotificationFilterStrategy): Builder = apply {
            filterStrategy = strategy
        }

        /**
         * Конфигурация фильтра типов для сообщений, выдаваемых через пуш-нотификацию
         *
         * @param strategy стратегия фильтрации типов уведомлений
         *
         * @see [ExcludeFilterStrategy]
         */
        fun configurePushFilter(strategy: NotificationFilterStrategy): Builder = apply {
            pushFilterStrategy = strategy
        }
    }

    companion object {

        /**
         * Sets only the list filter, so build() reuses the same strategy for push.
         */
        @JvmStatic
        private fun buildWithStrategy(strategy: NotificationFilterStrategy) = Builder()
            .configureFilter(strategy)
            .build()

        /**
         * Билдер конфигурации сервиса уведомлений с единой настройкой фильтра типов для сообщений в лоадере и
         * сообщений, выдаваемых через пуш-нотификацию
         *
         * @param value Список типов уведомлений, которые следует исключить из списка
         *
         * @see [ExcludeFilterStrategy]
         */
        @JvmStatic
        fun withExcludeTypes(vararg value: NotificationType) =
            buildWithStrategy(ExcludeFilterStrategy(*value))

        /**
         * Билдер конфигурации сервиса уведомлений с настройкой фильтра типов для сообщений в лоадере и
         * сообщений, выдаваемых через пуш-нотификацию
         *
         * @param value Список типов уведомлений, которые следует включить в список
         *
         * @see [IncludeFilterStrategy]
         */
        @JvmStatic
        fun withIncludeTypes(vararg value: NotificationType) =
            buildWithStrategy(IncludeFilterStrategy(*value))
    }
}
