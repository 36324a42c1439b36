/*
 * Publishes the profile module's features to other plugins and takes one required dependency, the
 * login interface provider. Five of the six published features share one lazily created
 * ProfileFeatureImpl. The activity-status notifier comes from the Dagger component, which is built
 * on first access and fetches the login interface through the injected provider whenever the
 * component asks for it.
 */
package ru.gardetra.sbis.profile

import ru.gardetra.sbis.person_decl.profile.PersonActivityStatusNotifier
import ru.gardetra.sbis.person_decl.profile.ProfileContactEventsProvider
import ru.gardetra.sbis.person_decl.profile.ProfileRepositoryProvider
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.profile.contract.ProfileDependency
import ru.gardetra.sbis.profile.contract.ProfileFeature
import ru.gardetra.sbis.profile.contract.ProfileFeatureImpl
import ru.gardetra.sbis.profile.di.DaggerProfileSingletonComponent
import ru.gardetra.sbis.profile.di.ProfileSingletonComponent
import ru.gardetra.sbis.profile_service.controller.employee_profile.EmployeeProfileControllerWrapper
import ru.gardetra.sbis.profile_service.controller.person.PersonControllerWrapper
import ru.gardetra.sbis.profile_service.controller.profile_settings.ProfileSettingsControllerWrapper
import ru.gardetra.sbis.verification_decl.login.LoginInterface

/**
 * Плагин модуля профилей: обертки контроллеров персон, профилей сотрудников и настроек аккаунта,
 * репозиторий профилей, события изменения контактов и наблюдение за статусами активности персон.
 */
object ProfilePlugin : BasePlugin<Unit>() {

    /**
     * Written through the property reference given to Dependency.Builder. It is lateinit because
     * it is filled only during dependency resolution, after the object already exists.
     */
    private lateinit var loginInterfaceProvider: FeatureProvider<LoginInterface.Provider>

    /** Компонент модуля, создается при первом обращении. */
    internal val singletonComponent: ProfileSingletonComponent by lazy {
        // Adapts the injected feature provider to the component's dependency interface, asking the
        // provider again on every call instead of keeping the result.
        val dependency = object : ProfileDependency {
            // Reads the lateinit field, so a call made before injection throws
            // UninitializedPropertyAccessException.
            override fun getLoginInterface(): LoginInterface = loginInterfaceProvider.get().loginInterface
        }
        DaggerProfileSingletonComponent.factory().create(dependency)
    }

    /**
     * Created the first time any of the five wrappers that return it is asked, then shared by all
     * five.
     */
    private val feature: ProfileFeature by lazy { ProfileFeatureImpl() }

    /**
     * Each wrapper gets a lambda, so building this set constructs nothing. Only the notifier's
     * lambda forces singletonComponent into existence.
     */
    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(ProfileContactEventsProvider::class.java) { feature },
        FeatureWrapper(PersonControllerWrapper.Provider::class.java) { feature },
        FeatureWrapper(EmployeeProfileControllerWrapper.Provider::class.java) { feature },
        FeatureWrapper(ProfileRepositoryProvider::class.java) { feature },
        FeatureWrapper(ProfileSettingsControllerWrapper.Provider::class.java) { feature },
        FeatureWrapper(PersonActivityStatusNotifier::class.java) { singletonComponent.personActivityStatusNotifier }
    )

    /**
     * Being required, a LoginInterface.Provider that cannot be resolved makes
     * PluginManager.initialize throw IllegalStateException before this plugin's initialize runs.
     */
    override val dependency: Dependency = Dependency.Builder()
        .require(LoginInterface.Provider::class.java, ::loginInterfaceProvider)
        .build()

    override val customizationOptions: Unit = Unit
}
