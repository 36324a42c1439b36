/*
 * Registers the files picker tasks tab as a plugin. Its api publishes one feature wrapper that
 * hands out a single, lazily created FilesPickerViewModelProvider. Its dependency declaration asks
 * for the universal feature toggle service, and the builder callback stores the supplied provider
 * for the internal dependencies object to resolve later.
 */
package ru.gardetra.sbis.tasks.registry.picker.files

import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPickerTabFeatureProvider
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.toolbox_decl.feature_toggle.UniversalFeatureToggleService

/**
 * Plugin for creating dependencies
 */
object FilesPickerTasksRegistryPlugin : BasePlugin<Unit>() {

    override val api: Set<FeatureWrapper<SbisFilesPickerTabFeatureProvider<*>>> = setOf(
        FeatureWrapper(SbisFilesPickerTabFeatureProvider::class.java) { filesPickerTabProvider }
    )

    override val customizationOptions = Unit

    override val dependency = Dependency.Builder()
        .require(UniversalFeatureToggleService::class.java) { provider ->
            featureToggleServiceProvider = provider
        }
        .build()

    private val filesPickerTabProvider: FilesPickerViewModelProvider by lazy {
        FilesPickerViewModelProvider()
    }

    /**
     * Only the require callback above assigns this field, so reading it before the plugin system
     * runs that callback throws, since it is lateinit.
     */
    private lateinit var featureToggleServiceProvider: FeatureProvider<UniversalFeatureToggleService>

    /**
     * Resolves the toggle service on first read and keeps that instance afterwards.
     */
    internal val dependencies: FilesPickerTasksRegistryDependencies by lazy {
        FilesPickerTasksRegistryDependencies(
            featureToggleService = featureToggleServiceProvider.get()
        )
    }
}
