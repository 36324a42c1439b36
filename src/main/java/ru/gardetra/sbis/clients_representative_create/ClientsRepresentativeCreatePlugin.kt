/*
 * Registers the representative-creation feature with the plugin system and declares that it needs
 * CommonSingletonComponent. Once the dependency is resolved, the require callback stores the
 * component's provider in commonSingletonComponentProvider.
 */
package ru.gardetra.sbis.clients_representative_create

import ru.gardetra.sbis.clients_representative_create.feature.RepresentativeCreateFeatureImpl
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper

/**
 * Плагин, предоставляющий доступ к созданию представителей клиента.
 */
object ClientsRepresentativeCreatePlugin : BasePlugin<Unit>() {

    override val customizationOptions = Unit

    /**
     * Exposes RepresentativeCreateFeature, and its implementation is built by the wrapper's
     * lambda.
     */
    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(RepresentativeCreateFeature::class.java) { RepresentativeCreateFeatureImpl() }
    )

    override val dependency: Dependency = Dependency.Builder()
        .require(CommonSingletonComponent::class.java) { commonSingletonComponentProvider = it }
        .build()

    /**
     * This field is assigned only by the require callback above. Reading it before that callback
     * runs throws UninitializedPropertyAccessException.
     */
    internal lateinit var commonSingletonComponentProvider: FeatureProvider<CommonSingletonComponent>
}
