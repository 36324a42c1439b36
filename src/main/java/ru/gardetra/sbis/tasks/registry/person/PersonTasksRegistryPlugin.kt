/*
 * Registers the person task feature and declares the two dependencies it requires. The dependency
 * builder's callbacks store the providers it receives in lateinit fields. The dependencies value
 * is built lazily from those providers on first access, so reading it before the callbacks have
 * run throws.
 */
package ru.gardetra.sbis.tasks.registry.person

import ru.gardetra.sbis.common.filters_panel.FiltersPanelApi
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.tasks.feature.PersonTasksFeature
import ru.gardetra.sbis.verification_decl.login.LoginInterface

/**
 * Плагин реестра задач персоны.
 */
object PersonTasksRegistryPlugin : BasePlugin<Unit>() {

    /**
     * PersonTasksFeature requests are served by the PersonTasksFeatureImpl object.
     */
    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(PersonTasksFeature::class.java) { PersonTasksFeatureImpl }
    )

    private lateinit var filtersPanelApiProvider: FeatureProvider<FiltersPanelApi>

    private lateinit var loginInterfaceProviderProvider: FeatureProvider<LoginInterface.Provider>

    /**
     * Each require callback assigns its provider field, and these callbacks must run before
     * dependencies is first read.
     */
    override val dependency: Dependency = Dependency.Builder()
        .require(LoginInterface.Provider::class.java) { loginInterfaceProviderProvider = it }
        .require(FiltersPanelApi::class.java) { filtersPanelApiProvider = it }
        .build()

    override val customizationOptions = Unit

    /**
     * Данные о зависимостях реестра задач персоны.
     */
    internal val dependencies: PersonTasksRegistryDependencies by lazy {
        // The login interface is taken from its provider only once. The result is then cached for
        // the lifetime of this singleton object.
        PersonTasksRegistryDependencies(
            loginInterfaceProviderProvider.get().getLoginInterface(),
            filtersPanelApiProvider.get(),
        )
    }
}
