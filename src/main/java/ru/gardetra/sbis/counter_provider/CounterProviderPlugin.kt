/*
 * Publishes a CountersSubscriptionProvider as the plugin's only API feature and declares no
 * dependencies.
 */
package ru.gardetra.sbis.counter_provider

import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.toolbox_decl.counters.CountersSubscriptionProvider

/**
 * Плагин счётчиков пунктов навигации.
 *
 * Используем unit, поскольку плагин не собирает кастомизаций.
 */
object CounterProviderPlugin : BasePlugin<Unit>() {

    /**
     * Lazy, so the provider is built on the first request for the feature and then shared by every
     * later request.
     */
    private val countersSubscriptionProvider: CountersSubscriptionProvider by lazy {
        CountersSubscriptionProviderImpl()
    }

    /** @SelfDocumented */
    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(CountersSubscriptionProvider::class.java) { countersSubscriptionProvider }
    )

    /** @SelfDocumented */
    override val dependency: Dependency = Dependency.Builder().build()

    /**
     * Unit means the plugin has no customization options to collect.
     */
    override val customizationOptions: Unit = Unit
}
