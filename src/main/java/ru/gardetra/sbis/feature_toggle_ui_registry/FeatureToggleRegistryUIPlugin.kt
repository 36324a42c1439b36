/*
 * Registers the feature toggle registry UI as a plugin. It declares optional local and cloud
 * toggle registries as dependencies and builds a Dagger root component from them plus a
 * shared-preferences storage. It also publishes a FeatureToggleSettingsProvider that returns
 * either the registry fragment or a settings button that opens it. The dependency callbacks store
 * the registry providers, and the component reads them only when it is first built. After
 * initialization, the component's extra configurator is configured if there is one.
 */
package ru.gardetra.sbis.feature_toggle_ui_registry

import android.content.Context

import androidx.fragment.app.Fragment

import kotlinx.coroutines.MainScope

import ru.gardetra.sbis.feature_toggle_ui_registry.di.DaggerRootComponent
import ru.gardetra.sbis.feature_toggle_ui_registry.di.RootComponent
import ru.gardetra.sbis.feature_toggle_ui_registry.domain.KeyValueStorage
import ru.gardetra.sbis.feature_toggle_ui_registry.presentation.screen.registry.FeatureToggleRegistryFragment
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.privileged_feature_toggle_decl.cloud.CloudFeatureToggleRegistry
import ru.gardetra.sbis.privileged_feature_toggle_decl.local.LocalFeatureToggleRegistry
import ru.gardetra.sbis.settings_screen_common.content.button.Button
import ru.gardetra.sbis.settings_screen_common.content.common.ShowUniversalFragment
import ru.gardetra.sbis.settings_screen_decl.Item
import ru.gardetra.sbis.toolbox_decl.feature_toggle.FeatureToggleSettingsProvider

/**
 * Represents feature toggle registry UI implementation of [Plugin].
 */
object FeatureToggleRegistryUIPlugin : BasePlugin<Unit>() {

    private val coroutineScope by lazy { MainScope() }

    /**
     * Built once, on first access. If a registry provider is still null at that moment, null is
     * passed in and stays in the component for good, so the dependencies must be resolved before
     * this is touched.
     */
    internal val diComponent: RootComponent by lazy {
        // The same storage instance is shared by the component and the extra configurator
        val storage = KeyValueStorage(lazy { application.getSharedPreferences("feature_settings_storage", Context.MODE_PRIVATE) })
        DaggerRootComponent.factory().create(
                application = application,
                keyValueStorage = storage,
                extraConfigurator = ExtraConfigurator.create(application, coroutineScope, storage),
                localFeatureToggleRegistry = localFeatureToggleRegistryProvider?.get(),
                cloudFeatureToggleRegistry = cloudFeatureToggleRegistryProvider?.get()
        )
    }

    /**
     * Written by the callbacks in dependency; stays null when the optional registry is not
     * supplied.
     */
    private var localFeatureToggleRegistryProvider: FeatureProvider<LocalFeatureToggleRegistry>? = null
    private var cloudFeatureToggleRegistryProvider: FeatureProvider<CloudFeatureToggleRegistry>? = null

    /**
     * The lambda returns the lazy provider, so the provider object is created on the first call of
     * that lambda, not when api is built.
     */
    override val api: Set<FeatureWrapper<out Feature>> by lazy {
        setOf(
                FeatureWrapper(FeatureToggleSettingsProvider::class.java) { featureToggleSettingsProvider }
        )
    }

    /**
     * This may be the first access that builds diComponent. With the shown factory the
     * configurator is null, so configure is skipped.
     */
    override fun doAfterInitialize() {
        diComponent.getExtraConfigurator()?.configure()
    }

    override val customizationOptions: Unit = Unit

    override val dependency: Dependency by lazy {
        Dependency.Builder()
                .optional(LocalFeatureToggleRegistry::class.java) { localFeatureToggleRegistryProvider = it }
                .optional(CloudFeatureToggleRegistry::class.java) { cloudFeatureToggleRegistryProvider = it }
                .build()
    }

    private val featureToggleSettingsProvider by lazy {
        object : FeatureToggleSettingsProvider {

            /**
             * Clicking the button shows a fragment created with default arguments, while
             * createRegistryFragment forwards showBackButton.
             */
            override fun createDebugItem(): Item {
                return Button(
                        title = application.getString(R.string.feature_toggle_ui_registry_title),
                        contentClickListener = ShowUniversalFragment { _, _ -> FeatureToggleRegistryFragment.newInstance() }
                )
            }

            override fun createRegistryFragment(showBackButton: Boolean): Fragment =
                    FeatureToggleRegistryFragment.newInstance(showBackButton)
        }
    }
}
