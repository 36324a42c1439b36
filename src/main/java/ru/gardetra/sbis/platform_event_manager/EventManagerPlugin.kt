/*
 * Registers the event manager feature with the plugin system and exposes EventManagerProvider,
 * backed by a lazily built Dagger component. The plugin declares no dependencies and no
 * customization options.
 */
package ru.gardetra.sbis.platform_event_manager

import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.platform.generated.EventManagerService
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.toolbox_decl.eventmanager.EventManagerProvider

/**
 * Plugin of the event manager feature
 */
object EventManagerPlugin : BasePlugin<Unit>() {

    override val dependency: Dependency = Dependency.Builder().build()
    /**
     * The wrapper gets a lambda rather than the component itself, so reading the lazy property
     * waits until FeatureWrapper calls that lambda.
     */
    override val api: Set<FeatureWrapper<out Feature>> = setOf(FeatureWrapper(EventManagerProvider::class.java) { eventManagerComponent })
    override val customizationOptions: Unit = Unit

    /**
     * Under lazy's default synchronized mode, the component is built once, on first access.
     * EventManagerService.instance() sits inside a lambda passed to DependencyProvider.create, so
     * it is not called at this point.
     */
    internal val eventManagerComponent: EventManagerComponent by lazy {
        DaggerEventManagerComponent.builder()
            .eventManagerServiceComponent(
                DaggerEventManagerServiceComponent.builder()
                    .withEventManagerService(DependencyProvider.create { EventManagerService.instance() })
                    .build()
            )
            .build()
    }
}
