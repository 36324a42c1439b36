/*
 * Wires the app's launch steps, taken as features from other plugins, into one coordinator. The
 * dependency callbacks fill the provider fields. On first use, the lazy stepsProvider reads those
 * fields once and groups the steps into launch phases. A single lazily built interceptor is
 * published under two API interfaces. Customization options are read through lambdas each time
 * they are invoked, not copied, so they are consulted at call time.
 */
package ru.gardetra.sbis.launch.coordinator.impl

import ru.gardetra.sbis.launch.coordinator.decl.CoordinatorCompletionChecker
import ru.gardetra.sbis.launch.coordinator.decl.OnCoordinatorCompletedListener
import ru.gardetra.sbis.launch.coordinator.decl.steps.AddExtraAuthWaysStep
import ru.gardetra.sbis.launch.coordinator.decl.steps.AppLaunchCustomStep
import ru.gardetra.sbis.launch.coordinator.decl.steps.AuthOrLockLaunchStep
import ru.gardetra.sbis.launch.coordinator.decl.steps.HelloLaunchStep
import ru.gardetra.sbis.launch.coordinator.decl.steps.LockLaunchStep
import ru.gardetra.sbis.launch.coordinator.decl.steps.OnboardLaunchStep
import ru.gardetra.sbis.launch.coordinator.decl.steps.QrVerificationStep
import ru.gardetra.sbis.launch.coordinator.decl.steps.WhatsNewLaunchStep
import ru.gardetra.sbis.launch.coordinator.impl.activity.LaunchCoordinatorInterceptorImpl
import ru.gardetra.sbis.launch.coordinator.impl.contract.LaunchCoordinatorInterceptor
import ru.gardetra.sbis.launch.coordinator.impl.splash.LogoSplashStep
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.verification_decl.login.LoginInterface

/**
 * Плагин для управления этапами запуска приложения в зависимости от состояния.
 */
object LaunchCoordinatorPlugin : BasePlugin<LaunchCoordinatorPlugin.CustomizationOptions>() {

    //----------------------------------------------------------------------------------------------
    // Plugin configuration
    //----------------------------------------------------------------------------------------------

    internal lateinit var loginInterface: FeatureProvider<LoginInterface>

    /**
     * Step providers stay null unless a dependency callback assigns them. A null provider turns
     * into null through the safe call, and listOfNotNull then drops that step from every list it
     * belongs to.
     */
    private var authOrLockStep: FeatureProvider<AuthOrLockLaunchStep>? = null
    private var lockStep: FeatureProvider<LockLaunchStep>? = null
    private var qrVerificationStep: FeatureProvider<QrVerificationStep>? = null
    private var onboardingStep: FeatureProvider<OnboardLaunchStep>? = null
    private var whatsNewStep: FeatureProvider<WhatsNewLaunchStep>? = null
    private var helloStep: FeatureProvider<HelloLaunchStep>? = null
    private var customStep: FeatureProvider<AppLaunchCustomStep>? = null
    private var extraAuthWaysStep: FeatureProvider<AddExtraAuthWaysStep>? = null
    /**
     * Filled by its optional dependency callback and stays null otherwise. It is internal, unlike
     * the step fields, so other classes in the module can read it; nothing in this file reads it.
     */
    internal var onCompleteListener: FeatureProvider<OnCoordinatorCompletedListener>? = null

    //----------------------------------------------------------------------------------------------
    // Internal
    //----------------------------------------------------------------------------------------------

    internal val stepsProvider: StepsProvider by lazy {
        // Один и тот же экземпляр заставки используется и при запуске, и после блокировки
        val logoSplashStep = LogoSplashStep()
        // Each step group keeps its order and skips absent steps. For example, if only lockStep
        // and helloStep are provided: beforeAuthSteps is [splash], authStep is null,
        // afterAuthSteps is [hello], requiredSteps is [lock, hello] and onForegroundSteps is
        // [splash, lock]. helloStep and extraAuthWaysStep appear in both the after-auth list and
        // the required list, and get() is called once for each list. Because this value is lazy,
        // it sees only the providers assigned before its first access.
        StepsProvider(
            beforeAuthSteps = listOfNotNull(
                logoSplashStep,
                qrVerificationStep?.get(),
                onboardingStep?.get()
            ),
            authStep = authOrLockStep?.get(),
            afterAuthSteps = listOfNotNull(
                customStep?.get(),
                helloStep?.get(),
                whatsNewStep?.get(),
                extraAuthWaysStep?.get()
            ),
            requiredSteps = listOfNotNull(
                lockStep?.get(),
                helloStep?.get(),
                extraAuthWaysStep?.get()
            ),
            onForegroundSteps = listOfNotNull(
                logoSplashStep,
                authOrLockStep?.get(),
                lockStep?.get()
            ),
            shouldUseRequiredSteps = { customizationOptions.isOnlyRequiredStepsUsed }
        )
    }

    /**
     * Built on first access by either API wrapper. loginInterface must already be assigned by its
     * dependency callback at that point, or the lateinit read throws.
     */
    private val interceptor: LaunchCoordinatorInterceptorImpl by lazy {
        // The lambda reads isAdditionalOnAuthCheckNeeded each time it is invoked, so a change to
        // the option is still seen after the interceptor exists.
        LaunchCoordinatorInterceptorImpl(stepsProvider, loginInterface.get()) {
            customizationOptions.isAdditionalOnAuthCheckNeeded
        }
    }

    /**
     * Both features resolve to the same interceptor instance. The lambdas postpone creating it
     * until a feature is actually requested.
     */
    override val api: Set<FeatureWrapper<out Feature>> =
        setOf(
            FeatureWrapper(LaunchCoordinatorInterceptor::class.java) { interceptor },
            FeatureWrapper(CoordinatorCompletionChecker::class.java) { interceptor }
        )

    /**
     * The flags are plain mutable vars. Their values only matter when the lambdas in stepsProvider
     * and the interceptor read them.
     */
    override val customizationOptions: CustomizationOptions = CustomizationOptions()

    /**
     * LoginInterface is the only dependency registered with require; every other one uses
     * optional. Each callback stores the provider it receives into the matching field, and
     * stepsProvider and the interceptor read those fields later.
     */
    override val dependency: Dependency = Dependency.Builder()
        .require(LoginInterface::class.java) { loginInterface = it }
        .optional(AuthOrLockLaunchStep::class.java) { authOrLockStep = it }
        .optional(LockLaunchStep::class.java) { lockStep = it }
        .optional(QrVerificationStep::class.java) { qrVerificationStep = it }
        .optional(OnboardLaunchStep::class.java) { onboardingStep = it }
        .optional(WhatsNewLaunchStep::class.java) { whatsNewStep = it }
        .optional(HelloLaunchStep::class.java) { helloStep = it }
        .optional(AppLaunchCustomStep::class.java) { customStep = it }
        .optional(AddExtraAuthWaysStep::class.java) { extraAuthWaysStep = it }
        .optional(OnCoordinatorCompletedListener::class.java) { onCompleteListener = it }
        .build()

    //----------------------------------------------------------------------------------------------
    // Data
    //----------------------------------------------------------------------------------------------

    /**
     * Дополнительные настройки плагина.
     */
    class CustomizationOptions {

        /**
         * Необходимо ли дополнительное взаимодействие со слоем авторизации.
         */
        var isAdditionalOnAuthCheckNeeded: Boolean = false

        /**
         * Требуется ли использовать только обязательные шаги.
         */
        var isOnlyRequiredStepsUsed: Boolean = false
    }
}
