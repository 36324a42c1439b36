/*
 * Registers the dialog task registry as a plugin. It declares three required features and exposes
 * `DialogTasksFeature`, backed by `DialogTasksFeatureImpl`. The `require` callbacks store the
 * delivered providers in lateinit fields. `dependencies` reads those fields lazily, so its first
 * access must come after all three providers are delivered, or it throws. Once built, the bundle
 * is cached for the life of the object.
 */
package ru.gardetra.sbis.tasks.registry.dialog

import kotlin.Unit

import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.edo_decl.doc_opener.DocOpener
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.tasks.feature.DialogTasksFeature
import ru.gardetra.sbis.toolbox_decl.feature_toggle.UniversalFeatureToggleService

/**
 * Плагин реестра задач диалогового окна.
 */
object DialogTasksRegistryPlugin : BasePlugin<Unit>() {

    /**
     * The plugin has no customization options, matching its `Unit` type parameter.
     */
    override val customizationOptions = Unit

    private lateinit var commonSingletonComponentProvider: FeatureProvider<CommonSingletonComponent>
    private lateinit var docOpenerProvider: FeatureProvider<DocOpener>
    private lateinit var featureToggleServiceProvider: FeatureProvider<UniversalFeatureToggleService>

    override val dependency: Dependency = Dependency.Builder()
        .require(CommonSingletonComponent::class.java) {
            commonSingletonComponentProvider = it
        }
        .require(DocOpener::class.java) {
            docOpenerProvider = it
        }
        .require(UniversalFeatureToggleService::class.java) {
            featureToggleServiceProvider = it
        }
        .build()

    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(DialogTasksFeature::class.java) { DialogTasksFeatureImpl }
    )

    /**
     * Each provider's `get` runs once, on first access. The clipboard manager is taken from the
     * common singleton component, not from a provider of its own.
     */
    internal val dependencies: DialogTasksRegistryDependencies by lazy {
        DialogTasksRegistryDependencies(
            docOpener = docOpenerProvider.get(),
            clipboardManager = commonSingletonComponentProvider.get().clipboardManager,
            featureToggleService = featureToggleServiceProvider.get()
        )
    }
}
