package ru.gardetra.sbis.notification.di

import ru.gardetra.sbis.info_decl.model.NotificationType

/**
 * Конфигурация для внешних фасадов пакета
 *
 * @param filterConfigurationStrategy стратегия фильтрации событий
 * @param pushFilterConfigurationStrategy стратегия фильтрации событий push-пакета
 */
class NotificationServiceConfiguration private constructor(
        val filterConfigurationStrategy: FilterStrategy?,
        val pushFilterConfigurationStrategy: FilterStrategy?
) {

    /**Флаг определяющий используется ли разная фильтрация для обычных нотификаций и пуш события**/
    internal val isCustomPushConfiguration = filterConfigurationStrategy != pushFilterConfigurationStrategy

    /**
     * Конструктор конфигурации для внешних фасадов пакета notification
     */
    class Builder {

        /**
         * Both start as null. If only the general filter is set, build() copies it into the push
         * slot and isCustomPushConfiguration is false. With nothing set, both strategies are null.
         */
        private var filterConfigurationStrategy: FilterStrategy? = null
        private var pushFilterConfigurationStrategy: FilterStrategy? = null
        /**
         * Задание стратегии фильтрации событий
         * @param filterStrategy стратегия фильтрации событий
         * @return билдер конфигурации
         */
        fun configureFilter(filterStrategy: FilterStrategy) = apply {
            this.filterConfigurationStrategy = filterStrategy
        }
        /**
         * Задание стратегии фильтрации пуш-событий, если не задана используется стратегия фильтрации событий из [configureFilter]
         * @param pushFilterStrategy стратегия фильтрации пуш-событий
         * @return билдер конфигурации
         */
        fun configurePushFilter(pushFilterStrategy: FilterStrategy) = apply {
            // A push strategy equal by kind and types to the general one still leaves
            // isCustomPushConfiguration false.
            this.pushFilterConfigurationStrategy = pushFilterStrategy
        }

        /**
         * Метод построения конфигурации с указанными параметрами
         */
        fun build() = NotificationServiceConfiguration(
                filterConfigurationStrategy,
                pushFilterConfigurationStrategy ?: filterConfigurationStrategy
        )

    }

    /**
     * These factories set only the general filter, so push events are filtered by the same
     * strategy.
     */
    companion object {

        /**Метод создания конфигурации с фильтрацией по включению, отображать только указанные события**/
        @JvmStatic
        fun withIncludeTypes(vararg types: NotificationType) =
                buildWithStrategy(FilterStrategy.IncludeFilterStrategy(*types))

        /**Метод создания конфигурации с фильтрацией по исключению, отображать все события, кроме указанных**/
        @JvmStatic
        fun withExcludeTypes(vararg types: NotificationType) =
                buildWithStrategy(FilterStrategy.ExcludeFilterStrategy(*types))

        @JvmStatic
        private fun buildWithStrategy(strategy: FilterStrategy) = Builder().configureFilter(strategy).build()
    }
}
