/*
 * Registers the message settings feature with the plugin system. It exposes the item creator and a
 * cloud toggle spec for its key, and may optionally receive the toggle service provider. The
 * creator is built lazily on first request and reads featureServiceProvider only at that moment.
 * If the dependency is not set by then, the creator keeps a null service for its whole lifetime,
 * and its button stays hidden.
 */
package ru.gardetra.sbis.communicator.message_settings

import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.toolbox_decl.feature_toggle.CloudFeatureToggleSpecProvider
import ru.gardetra.sbis.toolbox_decl.feature_toggle.UniversalFeatureToggleService

/**
 * Плагин экрана настроек сообщений.
 */
object MessageSettingsPlugin : BasePlugin<Unit>() {

    internal var featureServiceProvider: FeatureProvider<UniversalFeatureToggleService>? = null

    private val messageSettingsItemCreator by lazy {
        MessageSettingsItemCreatorImpl(featureServiceProvider?.get())
    }

    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(MessageSettingsItemCreator::class.java) { messageSettingsItemCreator },
        FeatureWrapper(CloudFeatureToggleSpecProvider::class.java) {
            // The spec list is built lazily and holds one spec: the creator's toggle key, with
            // null as the second argument.
            CloudFeatureToggleSpecProvider(lazy {
                listOf(
                    CloudFeatureToggleSpecProvider.Spec(
                        MessageSettingsItemCreatorImpl.FEATURE_KEY,
                        null
                    )
                )
            })
        }
    )

    override val dependency: Dependency = Dependency.Builder()
        .optional(UniversalFeatureToggleService::class.java) {
            // This must run before messageSettingsItemCreator is first accessed, or the lazy
            // creator keeps a null service.
            featureServiceProvider = it
        }
        .build()

    override val customizationOptions: Unit = Unit
}
