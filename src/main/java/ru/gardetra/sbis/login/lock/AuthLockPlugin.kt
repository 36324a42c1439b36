/*
 * Supplies the lock-screen feature and the lock launch step, built from a lazily created Dagger
 * component. The dependency builder stores the required providers into lateinit fields, and the
 * component reads those fields when first used. After initialization, the activity collector is
 * registered with IUsersActivity, and login events switch that collector on or off.
 */
package ru.gardetra.sbis.login.lock

import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow
import ru.gardetra.sbis.common.lifecycle.AppLifecycleTracker
import ru.gardetra.sbis.launch.coordinator.decl.steps.LockLaunchStep
import ru.gardetra.sbis.login.common.contract.AuthHostFragmentProvider
import ru.gardetra.sbis.login.common.contract.LockInteractor
import ru.gardetra.sbis.login.common.di.BaseLoginSingletonComponent
import ru.gardetra.sbis.login.common.utils.GeneralAuthUiConfig
import ru.gardetra.sbis.login.lock.di.DaggerLockSingletonComponent
import ru.gardetra.sbis.login.lock.di.LockSingletonComponent
import ru.gardetra.sbis.login.lock.step.LockStep
import ru.gardetra.sbis.lock_screen.generated.IUsersActivity
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.verification_decl.lockscreen.LockScreenFeature
import ru.gardetra.sbis.verification_decl.login.event.AuthEvent

/**
 * Плагин лок-скрина.
 */
internal object AuthLockPlugin : BasePlugin<AuthLockPlugin.CustomizationOptions>() {

    internal lateinit var loginSingletonComponent: FeatureProvider<BaseLoginSingletonComponent>

    private lateinit var authHostProvider: FeatureProvider<AuthHostFragmentProvider>

    private lateinit var lockInteractorProvider: FeatureProvider<LockInteractor.Provider>

    private lateinit var uiConfig: FeatureProvider<GeneralAuthUiConfig>

    /**
     * SupervisorJob keeps a failure in one coroutine, such as the init call or the event flow,
     * from cancelling the other. The work runs on Dispatchers.IO.
     */
    private val scope: CoroutineScope by lazy {
        CoroutineScope(SupervisorJob() + Dispatchers.IO + CoroutineName("AuthLockPluginScope"))
    }

    /**
     * Built on first access from the lateinit providers, so touching it before every require
     * callback has run throws UninitializedPropertyAccessException. The lock interactor provider
     * is resolved here with get(), while uiConfig and authHostProvider are passed on unresolved.
     */
    internal val singletonComponent: LockSingletonComponent by lazy {
        DaggerLockSingletonComponent.factory().create(
            application = application,
            uiConfig = uiConfig,
            authHostFragmentProvider = authHostProvider,
            lockInteractorProvider = lockInteractorProvider.get(),
        )
    }

    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(LockScreenFeature::class.java) { singletonComponent.lockScreenFeature },
        FeatureWrapper(LockLaunchStep::class.java) {
            // isSingleUserModeProvider is a lambda, so the step reads singleUserMode when it is
            // called, not when the step is built.
            LockStep(
                lockInteractor = singletonComponent.lockInteractor,
                isSingleUserModeProvider = { customizationOptions.isSingleUserMode }
            )
        },
    )
    /**
     * Each require callback stores the provider it receives in the matching lateinit field that
     * the component needs.
     */
    override val dependency = Dependency.Builder()
        .require(BaseLoginSingletonComponent::class.java) { loginSingletonComponent = it }
        .require(AuthHostFragmentProvider::class.java) { authHostProvider = it }
        .require(LockInteractor.Provider::class.java) { lockInteractorProvider = it }
        .require(GeneralAuthUiConfig::class.java) { uiConfig = it }
        .build()

    override val customizationOptions = CustomizationOptions()

    private fun processActivityCollection(authEvent: AuthEvent) {
        val eventType = authEvent.eventType
        // && binds tighter than ||, so LOGIN always enables collection, and AUTHORIZED enables it
        // only while the app is in the foreground. An AUTHORIZED event with the app in the
        // background, or any other event type, gives false.
        val isServiceEnabled = eventType == AuthEvent.EventType.LOGIN
                || eventType == AuthEvent.EventType.AUTHORIZED && AppLifecycleTracker.isAppInForeground()

        // Each event overwrites the flag, so the most recent event decides it.
        singletonComponent.activityCollector.isEnabled = isServiceEnabled
    }

    @Suppress("DEPRECATION")
    override fun doAfterInitialize() {
        // Launched in the scope, so the init call runs on an IO thread rather than the caller's
        // thread.
        scope.launch {
            IUsersActivity.instance().init(singletonComponent.activityCollector)
        }

        // The Rx observable becomes a flow, and each event is passed in order to
        // processActivityCollection inside the scope.
        loginSingletonComponent.get().loginInterface.eventsObservable
            .asFlow()
            .onEach(::processActivityCollection)
            .launchIn(scope)
    }

    class CustomizationOptions {

        var singleUserMode = false

        /**
         * A read-only view of singleUserMode, which the lock step's provider lambda reads.
         */
        val isSingleUserMode: Boolean get() = singleUserMode

        @Deprecated("Более не используется, можно удалять c :app уровня.")
        var useLegacyOnForegroundCheck = true
    }
}
