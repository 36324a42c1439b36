/*
 * Sets up a plugin that offers no features of its own and needs two: a mass passages filter
 * provider and a doc opener. The providers it is handed are stored and turned into one
 * dependencies object the first time that object is read.
 */
package ru.gardetra.sbis.tasks.registry.passages.mass

import ru.gardetra.sbis.edo_decl.doc_opener.DocOpener
import ru.gardetra.sbis.edo_decl.passage.mass_passage.MassPassagesDocListFilterProvider
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper

/**
 * Плагин для реестра задач в режиме массового прохождения.
 */
internal object MassPassagesTasksRegistryPlugin : BasePlugin<Unit>() {

    override val api: Set<FeatureWrapper<out Feature>> = emptySet()

    private lateinit var docOpenerProvider: FeatureProvider<DocOpener>

    private lateinit var massPassagesFilterProviderProvider: FeatureProvider<MassPassagesDocListFilterProvider>

    /**
     * Each require callback stores the provider it is handed. Both must have run before
     * dependencies is first read, because reading an unset lateinit field throws.
     */
    override val dependency: Dependency = Dependency.Builder()
        .require(MassPassagesDocListFilterProvider::class.java) {
            massPassagesFilterProviderProvider = it
        }
        .require(DocOpener::class.java) {
            docOpenerProvider = it
        }
        .build()

    override val customizationOptions = Unit

    /**
     * Built once, on first access, by calling get() on each stored provider. Every later read
     * reuses that same object.
     */
    internal val dependencies by lazy {
        MassPassagesTasksRegistryDependencies(
            massPassagesFilterProviderProvider.get(),
            docOpenerProvider.get()
        )
    }
}
