/*
 * Registers a plugin object that exposes KpiTasksFeature through KpiTasksFeatureImpl and needs a
 * DocOpener. The dependency builder's callback stores the DocOpener provider, and the lazy
 * dependencies value reads it on first access. So dependencies must not be read before the plugin
 * framework has resolved that requirement.
 */
package ru.gardetra.sbis.tasks.registry.kpi

import ru.gardetra.sbis.edo_decl.doc_opener.DocOpener
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.tasks.feature.KpiTasksFeature

/**
 * Плагин для экрана "Мои показатели"
 */
object KpiTasksRegistryPlugin : BasePlugin<Unit>() {

    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(KpiTasksFeature::class.java) {
            KpiTasksFeatureImpl
        }
    )

    override val dependency: Dependency = Dependency.Builder()
        .require(DocOpener::class.java) { docOpenerProvider = it }
        .build()

    override val customizationOptions: Unit = Unit

    /**
     * Set only by the require callback above; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var docOpenerProvider: FeatureProvider<DocOpener>

    /**
     * Делегат по получению зависимостей.
     */
    internal val dependencies by lazy {
        KpiTasksRegistryDependencies(
            docOpener = docOpenerProvider.get()
        )
    }
}
