/*
 * Gathers every provided DocPassageStartInterceptor into a shared list while dependencies resolve,
 * and exports no features or options of its own.
 */
package ru.gardetra.sbis.edo.common.actions.docflow_passage

import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.Plugin
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper

/**
 * Плагин запуска фаз.
 */
internal object EdoDocPhaseActionPlugin : Plugin<Unit> {

    internal val startInterceptors = mutableListOf<DocPassageStartInterceptor>()

    /**
     * Optional dependency: on null providers the callback adds nothing, so the list can stay
     * empty.
     */
    override val dependency: Dependency = Dependency.Builder()
        .optionalSet(DocPassageStartInterceptor::class.java) { providers ->
            providers?.let { startInterceptors.addAll(it.map { provider -> provider.get() }) }
        }
        .build()

    override val api: Set<FeatureWrapper<out Feature>>
        get() = emptySet()

    override val customizationOptions: Unit
        get() = Unit
}
