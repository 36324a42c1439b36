/*
 * Publishes ManageFeaturesFeature as the plugin's API, backed by a lazily built Dagger component
 * whose dependency reads accounts through LoginInterface. The dependency's require callback stores
 * the LoginInterface provider, and account reads work only after that.
 */
package ru.gardetra.sbis.manage_features

import ru.gardetra.sbis.manage_features.contract.ManageFeaturesDependency
import ru.gardetra.sbis.manage_features.data.di.DaggerManageFeaturesComponent
import ru.gardetra.sbis.manage_features.data.di.ManageFeaturesComponent
import ru.gardetra.sbis.manage_features.domain.ManageFeaturesFeature
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.verification_decl.account.PersonalAccount
import ru.gardetra.sbis.verification_decl.account.UserAccount
import ru.gardetra.sbis.verification_decl.login.LoginInterface

/**
 * Плагин управления облачными фичами: предоставляет [ManageFeaturesFeature].
 */
object ManageFeaturesPlugin : BasePlugin<Unit>() {

    /**
     * Set by the require callback in dependency; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var loginInterfaceProvider: FeatureProvider<LoginInterface>

    /**
     * Built once, on first use; the anonymous dependency asks LoginInterface for the account on
     * each call rather than keeping it.
     */
    private val component: ManageFeaturesComponent by lazy {
        DaggerManageFeaturesComponent.factory().create(object : ManageFeaturesDependency {
            override fun getCurrentAccount(): UserAccount? = loginInterfaceProvider.get().currentAccount
            override fun getCurrentPersonalAccount(): PersonalAccount =
                loginInterfaceProvider.get().currentPersonalAccount
        })
    }

    /**
     * Each call of this lambda creates a new ManageFeaturesFeatureImpl over the shared component.
     */
    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(ManageFeaturesFeature::class.java) { ManageFeaturesFeatureImpl(component) }
    )

    override val dependency: Dependency = Dependency.Builder()
        .require(LoginInterface::class.java) { loginInterfaceProvider = it }
        .build()

    override val customizationOptions: Unit = Unit
}
