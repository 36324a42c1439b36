/*
 * Plugin for the feature shared by authorization and authentication. Through its dependency it
 * receives resource and network-utility providers from the plugin system, and it publishes
 * AuthSharedFeature, which comes from a singleton component.
 */
package ru.gardetra.sbis.auth_shared

import ru.gardetra.sbis.auth_shared.di.SharedSingletonComponent
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.verification_decl.auth.auth_shared.AuthSharedFeature

/**
 * Плагин фичи с общими компонентами для авторизации и аутентификации.
 *
 * @see AuthSharedFeature
 */
object AuthSharedPlugin : BasePlugin<Unit>() {
    /**
     * The component is created on first access and then reused.
     */
    internal val socialSingletonComponent by lazy { SharedSingletonComponent.create() }

    /**
     * Null until the dependency's require callback stores the provider.
     */
    internal var resourceProvider: FeatureProvider<ResourceProvider>? = null
    internal var networkUtilsProvider: FeatureProvider<NetworkUtils>? = null

    /**
     * The wrapper's lambda asks the lazy component for the feature, so the component is created
     * the first time the lambda runs.
     */
    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(AuthSharedFeature::class.java) {
            socialSingletonComponent.getSharedFeature()
        }
    )

    /**
     * Each require callback saves the provider it gets into the matching field above.
     */
    override val dependency = Dependency.Builder()
        .require(ResourceProvider::class.java) { resourceProvider = it }
        .require(NetworkUtils::class.java) { networkUtilsProvider = it }
        .build()

    /**
     * The plugin takes no customization, so this is Unit.
     */
    override val customizationOptions = Unit
}
