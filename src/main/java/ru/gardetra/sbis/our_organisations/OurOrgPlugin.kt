/*
 * Registers the our-organisation feature with the plugin system. Building the dependency stores
 * the login and network providers. The exported feature wrapper reads the feature from a component
 * that is created on first use from those providers.
 */
package ru.gardetra.sbis.our_organisations

import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.our_organisations.feature.di.OurOrgFeature
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.verification_decl.login.LoginInterface

/**
 * Плагин "нашей организации"
 *
 */
object OurOrgPlugin : BasePlugin<Unit>() {

    /**
     * Its require callbacks fill the lateinit fields below, so they must run before the component
     * is first touched.
     */
    override val dependency: Dependency by lazy {
        Dependency.Builder()
            .require(LoginInterface::class.java) { loginInterfaceProvider = it }
            .require(NetworkUtils::class.java) { networkUtilsProvider = it }
            .build()
    }

    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(OurOrgFeature::class.java) { ourOrgComponent.feature })

    override val customizationOptions = Unit

    /**
     * Компонент даггера
     */
    internal val ourOrgComponent: OurOrgDiComponent by lazy {
        OurOrgDiComponent.create(
            loginInterfaceProvider,
            networkUtilsProvider
        )
    }

    /**
     * Reading either field before its callback runs throws UninitializedPropertyAccessException.
     */
    private lateinit var loginInterfaceProvider: FeatureProvider<LoginInterface>
    private lateinit var networkUtilsProvider: FeatureProvider<NetworkUtils>
}
