package ru.gardetra.sbis.toolbox_decl.feature_toggle

import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Интерфейс описания feature фич из сгруппированных функционалов системы.
 *
 * @property specs экспортируемый список описания фич.
 */
class CloudFeatureToggleSpecProvider(
        specs: Lazy<List<Spec>>
) : Feature {

    /**
     * Read through the Lazy, so the list is built on the first access of specs, not when the
     * provider is constructed.
     */
    val specs: List<Spec> by specs

    /**
     * Описание Feature фичи.
     *
     * @property key уникальный ключ.
     * @property description описание фичи.
     */
    data class Spec(
            val key: FeatureToggleKey,
            val description: String? = null
    )
}
