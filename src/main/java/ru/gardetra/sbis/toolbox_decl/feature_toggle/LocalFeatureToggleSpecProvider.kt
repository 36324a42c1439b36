package ru.gardetra.sbis.toolbox_decl.feature_toggle

import org.joda.time.LocalDate
import ru.gardetra.sbis.design.theme.res.SbisString
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Интерфейс описания фич из сгруппированных функционалов системы.
 * Используется для отображения списка фич с возможностью переключения (debug или release).
 * @property specs экспортируемый список описания фич.
 */
class LocalFeatureToggleSpecProvider(
        specs: Lazy<List<Spec>>
) : Feature {

    /**
     * Built on the first access through the Lazy, not when the provider is created.
     */
    val specs: List<Spec> by specs

    /**
     * Описание Feature фичи.
     *
     * @property key уникальный ключ.
     * @property name наименование фичи для debug-настроек.
     * @property description расширенное описание фичи.
     * @property scope в каких ветках или мажорных версиях используется.
     */
    data class Spec(
            val key: FeatureToggleKey,
            val name: SbisString,
            val description: SbisString? = null,
            val scope: SbisString? = null,
            /**
             * Состояние на дату внедрения фичи:
             *  true - вкл
             *  false - выкл
             */
            val initialValue: Boolean = false,
            /**
             * Дата устаревания ветки бэка.
             */
            val expireDate: LocalDate,
            /**
             * Ссылка на задачу, в которой обсуждается данная фича.
             */
            val projectLink: String
    ) {

        /**
         * Lets declarations that give only key, name, description and scope keep compiling:
         * initialValue stays false, and expireDate and projectLink get fixed values, so every spec
         * made this way shares one expiry date.
         */
        @Deprecated("Декларация фичи обязательно должна содержать expireDate и projectLink")
        constructor(
                key: FeatureToggleKey,
                name: SbisString,
                description: SbisString? = null,
                scope: SbisString? = null
        ) : this(key, name, description, scope, expireDate = LocalDate.parse("2026-07-01"), projectLink = "")
    }
}
