/*
 * Plugin that declares its need for a DocumentRepositoryFactory and exports SubdocsFeature. The
 * first request for the feature builds SubdocsFeatureImpl with a repository from that factory, so
 * the dependency callback must have run first.
 */
package ru.gardetra.sbis.subdocs.impl

import ru.gardetra.sbis.document.decl.repository.DocumentRepositoryFactory
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.tasks.feature.SubdocsFeature

/**
 * Подсистема подзадач/подпоручений.
 */
object SubdocsPlugin : BasePlugin<Unit>() {

    /**
     * Filled only by the require callback in dependency; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var defaultRepositoryFactoryProvider: FeatureProvider<DocumentRepositoryFactory>

    /**
     * Lazy, so the repository is created once, on the first feature request, after the provider is
     * set.
     */
    private val subtasksFeature: SubdocsFeatureImpl by lazy {
        SubdocsFeatureImpl(
            repository = defaultRepositoryFactoryProvider.get().createDocumentRepository()
        )
    }

    override val customizationOptions: Unit = Unit

    override val dependency: Dependency = Dependency.Builder()
        .require(DocumentRepositoryFactory::class.java) {
            defaultRepositoryFactoryProvider = it
        }
        .build()

    /**
     * The wrapper's lambda defers to the lazy property, so listing the API does not create the
     * feature.
     */
    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(SubdocsFeature::class.java) { subtasksFeature }
    )
}
