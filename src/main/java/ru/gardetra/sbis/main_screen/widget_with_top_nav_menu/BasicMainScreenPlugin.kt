/*
 * Registers the main screen plugin, which exposes no features of its own and declares only
 * optional dependencies. The builder callbacks in dependency store each received provider in a
 * private field. The lazy component reads those fields when it is accessed. Its navigationService,
 * permissionFeature, countersSubscriptionProvider and startupPermissions getters query the
 * providers again on every read. The navigation interactor and the visibility provider are built
 * once on first use and keep the navigation service and login interface that were available at
 * that moment.
 */
package ru.gardetra.sbis.main_screen.widget_with_top_nav_menu

import ru.gardetra.sbis.main_screen.widget.AlwaysAvailableNavigationService
import ru.gardetra.sbis.main_screen.widget.data.NavigationRepositoryImpl
import ru.gardetra.sbis.main_screen.widget.domain.NavigationInteractorImpl
import ru.gardetra.sbis.main_screen.widget.domain.contract.NavigationInteractor
import ru.gardetra.sbis.main_screen.widget.presentation.NavigationVisibilityProviderImpl
import ru.gardetra.sbis.main_screen_decl.navigation.NavigationVisibilityProvider
import ru.gardetra.sbis.main_screen_decl.navigation.service.NavigationService
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.toolbox_decl.counters.CountersSubscriptionProvider
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.verification_decl.permission.PermissionFeature
import ru.gardetra.sbis.verification_decl.permission.startup.StartupPermissionProvider

/**
 * Плагин основного экрана.
 *
 * Используем unit, поскольку плагин не собирает кастомизаций.
 */
public object BasicMainScreenPlugin : BasePlugin<Unit>() {

    /** @SelfDocumented */
    override val api: Set<FeatureWrapper<out Feature>> = emptySet()

    /** @SelfDocumented */
    override val dependency: Dependency = Dependency.Builder()
        .optional(NavigationService::class.java) { f -> navigationServiceProvider = f }
        .optional(PermissionFeature::class.java) { f -> permissionFeatureProvider = f }
        .optional(CountersSubscriptionProvider::class.java) { f -> countersSubscriptionProvider = f }
        .optionalSet(StartupPermissionProvider::class.java) { set ->
            if (set != null) startupPermissionsSet.addAll(set)
        }
        .optional(LoginInterface::class.java) { f -> loginInterfaceProvider = f }
        .build()

    override val customizationOptions: Unit = Unit

    /**
     * Set by the matching optional callback in dependency. If the feature is never provided it
     * stays null, and the component getter built on it returns null.
     */
    private var navigationServiceProvider: FeatureProvider<NavigationService>? = null
    private var permissionFeatureProvider: FeatureProvider<PermissionFeature>? = null
    private var countersSubscriptionProvider: FeatureProvider<CountersSubscriptionProvider>? = null
    private var loginInterfaceProvider: FeatureProvider<LoginInterface>? = null
    /**
     * Filled only when the framework passes a non-null set. Equal providers collapse into one
     * entry. mutableSetOf keeps insertion order, so startupPermissions lists them in the order
     * they were added and calls get on each one on every read.
     */
    private val startupPermissionsSet: MutableSet<FeatureProvider<StartupPermissionProvider>> = mutableSetOf()

    /** Компонент экрана, содержит зависимости плагина. */
    internal val component: BasicMainScreenDependency by lazy {
        object : BasicMainScreenDependency {

            /**
             * Created once, on first use. If no NavigationService is provided it falls back to
             * AlwaysAvailableNavigationService, so the repository always gets a non-null service,
             * while the login interface may be null.
             */
            private val navigationInteractor: NavigationInteractor by lazy {
                NavigationInteractorImpl(
                    NavigationRepositoryImpl(
                        navigationService ?: AlwaysAvailableNavigationService(),
                    loginInterfaceProvider?.get(),
                    null
                )
                )
            }

            /**
             * Lazy, so the interactor chain is created only when navigation visibility is first
             * requested.
             */
            override val navigationVisibilityProvider: NavigationVisibilityProvider by lazy {
                NavigationVisibilityProviderImpl(navigationInteractor)
            }
            override val navigationService: NavigationService?
                get() = navigationServiceProvider?.get()
            override val permissionFeature: PermissionFeature?
                get() = permissionFeatureProvider?.get()
            /**
             * Qualified with the plugin name because this anonymous object has a property with the
             * same name. An unqualified reference would resolve to this getter and recurse
             * endlessly.
             */
            override val countersSubscriptionProvider: CountersSubscriptionProvider?
                get() = BasicMainScreenPlugin.countersSubscriptionProvider?.get()
            override val startupPermissions: List<StartupPermissionProvider>
                get() = startupPermissionsSet.map(FeatureProvider<StartupPermissionProvider>::get)
        }
    }
}
