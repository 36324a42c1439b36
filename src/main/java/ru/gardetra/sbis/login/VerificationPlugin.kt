/*
 * Registers the verification module as a plugin. One lazily built feature object is exposed under
 * five interfaces, alongside the extra auth step and a two-factor type provider. The dependency
 * builder callbacks store the login and auth-settings providers in fields, and the lazy singleton
 * component reads those fields when it is first accessed. As a result, anything that touches the
 * component needs the dependency callbacks to have run first. After initialization the plugin
 * watches login events and resets extra-step usage on logout.
 */
package ru.gardetra.sbis.login

import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.rx2.asFlow
import ru.gardetra.sbis.launch.coordinator.decl.steps.AddExtraAuthWaysStep
import ru.gardetra.sbis.login.common.contract.Login2fTypeProvider
import ru.gardetra.sbis.login.verification.contract.VerificationFeature
import ru.gardetra.sbis.login.verification.contract.VerificationFeatureImpl
import ru.gardetra.sbis.login.verification.di.VerificationSingletonComponent
import ru.gardetra.sbis.login.verification.di.VerificationSingletonComponentInitializer
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.verification_decl.AuthSettingsFeature
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.verification_decl.login.event.AuthEvent
import ru.gardetra.sbis.verification_decl.verification.VerificationEventProvider
import ru.gardetra.sbis.verification_decl.verification.ui.UnconfirmContactFragmentProvider
import ru.gardetra.sbis.verification_decl.verification.ui.VerificationFragmentProvider
import ru.gardetra.sbis.verification_decl.verification.ui.VerificationFragmentWithResultProvider

/**
 * Плагин для модуля верификации.
 */
object VerificationPlugin : BasePlugin<Unit>() {

    /**
     * The SupervisorJob stops a failed collector from cancelling the whole scope, and the work
     * runs on the IO dispatcher.
     */
    private val scope by lazy { CoroutineScope(SupervisorJob() + Dispatchers.IO + CoroutineName("VerifyPluginScope")) }
    private val verificationFeature: VerificationFeature by lazy { VerificationFeatureImpl() }
    /**
     * The lambda reads authType on each call, so it reflects the repository's current value, and
     * its first call builds the singleton component.
     */
    private val login2fTypeProvider = Login2fTypeProvider { singletonComponent.verifySettingsRepo().authType }
    /**
     * Set by the required-dependency callback; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var loginInterfaceProvider: FeatureProvider<LoginInterface.Provider>

    /**
     * Stays null when no provider is supplied for the optional dependency, and null is then passed
     * to the initializer.
     */
    private var authSettingsFeature : FeatureProvider<AuthSettingsFeature>? = null

    /**
     * Built once on first access and reused after that.
     */
    internal val singletonComponent: VerificationSingletonComponent by lazy {
        VerificationSingletonComponentInitializer.init(application, loginInterfaceProvider.get(), authSettingsFeature?.get())
    }

    /**
     * Each wrapper takes a lambda, so the lazy values are resolved only when a feature is
     * requested.
     */
    override val api: Set<FeatureWrapper<out Feature>> =
        setOf(
            FeatureWrapper(VerificationFeature::class.java) { verificationFeature },
            FeatureWrapper(VerificationFragmentProvider::class.java) { verificationFeature },
            FeatureWrapper(VerificationFragmentWithResultProvider::class.java) { verificationFeature },
            FeatureWrapper(VerificationEventProvider::class.java) { verificationFeature },
            FeatureWrapper(UnconfirmContactFragmentProvider::class.java) { verificationFeature },
            FeatureWrapper(AddExtraAuthWaysStep::class.java) { singletonComponent.extraStep },
            FeatureWrapper(Login2fTypeProvider::class.java) { login2fTypeProvider }
        )

    override val customizationOptions: Unit = Unit

    override val dependency: Dependency =
        Dependency
            .Builder()
            .require(LoginInterface.Provider::class.java) { loginInterfaceProvider = it }
            .optional(AuthSettingsFeature::class.java) { authSettingsFeature = it }
            .build()

    /**
     * The Rx observable is converted to a Flow and collected in the plugin scope, which nothing
     * here cancels.
     */
    override fun doAfterInitialize() {
        loginInterfaceProvider.get()
            .loginInterface
            .eventsObservable
            .asFlow()
            .filter { it.eventType == AuthEvent.EventType.LOGOUT && it.isSessionClosed }
            .onEach {
                // Only LOGOUT events with a closed session reach this step.
                singletonComponent.extraStep.clearUsage()
            }
            .launchIn(scope)
    }
}
