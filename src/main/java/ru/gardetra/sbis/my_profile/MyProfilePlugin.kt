/*
 * Registers the my-profile module with the plugin framework. It publishes MyProfileFeatureFacade
 * under three feature interfaces and declares the features it needs or can use. The dependency
 * builder's callbacks store each provider they receive in this object's fields. initialize then
 * passes application and a new MyProfileDependencyImpl to the facade. Fields marked lateinit hold
 * required features and throw if read before their callback has run. The nullable ones stay null
 * until their callback runs.
 */
package ru.gardetra.sbis.my_profile

import ru.gardetra.sbis.business_card_host_decl.ui.BusinessCardHostFeature
import ru.gardetra.sbis.calendar_decl.schedule.ViolationActivityProvider
import ru.gardetra.sbis.calendar_decl.schedule.ViolationCountersProvider
import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPickerFactory
import ru.gardetra.sbis.design.period_picker.decl.SbisPeriodPickerFeature
import ru.gardetra.sbis.employee_common.di.EmployeeCommonSingletonComponent
import ru.gardetra.sbis.main_screen_decl.navigation.service.NavigationService
import ru.gardetra.sbis.motivation_decl.MotivationFeature
import ru.gardetra.sbis.motivation_decl.features.widgets.MotivationWidgetsFeature
import ru.gardetra.sbis.my_profile.contract.providers.ProfileConfigurationType
import ru.gardetra.sbis.person_decl.employee.city_selector.factory.CitySelectorIntentFactory
import ru.gardetra.sbis.person_decl.employee.my_profile.MyProfileProvider
import ru.gardetra.sbis.person_decl.employee.my_profile.factory.MyProfileFragmentFactory
import ru.gardetra.sbis.person_decl.employee.my_profile.factory.MyProfileIntentFactory
import ru.gardetra.sbis.person_decl.motivation.cadres.CadresFeature
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.toolbox_decl.feature_toggle.UniversalFeatureToggleService
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.verification_decl.verification.ui.VerificationFragmentWithResultProvider
import ru.gardetra.sbis.webviewer_decl.api.WebViewFeature

@ExcludeFromCoverageGenerated
object MyProfilePlugin : BasePlugin<MyProfilePlugin.CustomizationOptions>() {

    /**
     * const val is inlined into callers at compile time, so changing this string means rebuilding
     * any module that references it.
     */
    const val ACTION_MY_PROFILE_ACTIVITY = "ru.gardetra.saby.my.MY_PROFILE_ACTIVITY"

    /**
     * All three wrappers return the same MyProfileFeatureFacade object, so a lookup by any of
     * these interfaces reaches one shared instance and whatever state configure gave it.
     */
    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(MyProfileProvider::class.java) { MyProfileFeatureFacade },
        FeatureWrapper(MyProfileIntentFactory::class.java) { MyProfileFeatureFacade },
        FeatureWrapper(MyProfileFragmentFactory::class.java) { MyProfileFeatureFacade }
    )

    /**
     * Built once, on first access, by the lazy delegate. Each require or optional lambda assigns
     * the provider it is given to the matching field below. Required features go to lateinit
     * fields and optional ones go to nullable fields.
     */
    override val dependency: Dependency by lazy {
        Dependency.Builder()
                .require(SbisPeriodPickerFeature::class.java) { datePickerFeatureProvider = it }
                .require(EmployeeCommonSingletonComponent::class.java) { employeeCommonSingletonComponentProvider = it }
                .require(LoginInterface.Provider::class.java) { loginInterfaceProvider = it }
                .require(VerificationFragmentWithResultProvider::class.java) { verificationFragmentProvider = it }
                .require(SbisFilesPickerFactory::class.java) { filesPickerFactoryProvider = it }
                .require(UniversalFeatureToggleService::class.java) { featureToggleServiceProvider = it }
                .optional(NavigationService::class.java) { navigationServiceProvider = it }
                .optional(CadresFeature::class.java) { cadresFeatureProvider = it }
                .optional(CitySelectorIntentFactory::class.java) { citySelectorIntentFactoryProvider = it }
                .optional(MotivationFeature::class.java) { motivationFeatureProvider = it }
                .optional(MotivationWidgetsFeature::class.java) { motivationWidgetsFeatureProvider = it }
                .optional(BusinessCardHostFeature::class.java) { businessCardFeatureProvider = it }
                .optional(ViolationCountersProvider::class.java) { violationCountersProviderProvider = it }
                .optional(ViolationActivityProvider::class.java) { violationActivityProvider = it }
                .optional(WebViewFeature::class.java) { webViewFeatureProvider = it }
                .build()
    }

    /**
     * One instance lives in the singleton object. Code that sets its var properties changes what
     * every later reader sees.
     */
    override val customizationOptions = CustomizationOptions()

    /**
     * A fresh MyProfileDependencyImpl is created on every call and handed to the facade
     * together with application.
     */
    override fun initialize() {
        val initializeDependency = MyProfileDependencyImpl()
        MyProfileFeatureFacade.configure(application, initializeDependency)
    }

    /**
     * Настройки кастомизации приложения Мой профиль.
     *
     */
    class CustomizationOptions {

        /**
         * Нужно ли добавить показ мотивации в профиле, если реализация мотивации доступна
         */
        var showMotivationIfModuleImplemented = false

        /**
         * Нужно использовать конфигурацию модуля
         */
        var configurationType: ProfileConfigurationType = ProfileConfigurationType.Communicator

    }

    /**
     * Filled by the SbisPeriodPickerFeature require callback. It is lateinit, so reading it before
     * that callback runs throws UninitializedPropertyAccessException.
     */
    internal lateinit var datePickerFeatureProvider: FeatureProvider<SbisPeriodPickerFeature>

    /**
     * Filled only by the optional MotivationWidgetsFeature callback. Readers must handle null.
     */
    internal var motivationWidgetsFeatureProvider: FeatureProvider<MotivationWidgetsFeature>? = null

    /**
     * Filled by the EmployeeCommonSingletonComponent require callback. It is lateinit like the
     * other required providers.
     */
    internal lateinit var employeeCommonSingletonComponentProvider: FeatureProvider<EmployeeCommonSingletonComponent>

    internal lateinit var loginInterfaceProvider: FeatureProvider<LoginInterface.Provider>

    internal lateinit var verificationFragmentProvider: FeatureProvider<VerificationFragmentWithResultProvider>

    internal lateinit var filesPickerFactoryProvider: FeatureProvider<SbisFilesPickerFactory>

    /**
     * Optional, so it stays null unless the CadresFeature callback assigns it.
     */
    internal var cadresFeatureProvider: FeatureProvider<CadresFeature>? = null

    internal var citySelectorIntentFactoryProvider: FeatureProvider<CitySelectorIntentFactory>? = null

    internal var motivationFeatureProvider: FeatureProvider<MotivationFeature>? = null

    /**
     * Optional, so code that navigates through this provider has to cope with it being null.
     */
    internal var navigationServiceProvider: FeatureProvider<NavigationService>? = null

    /**
     * Filled by the UniversalFeatureToggleService require callback. Reading it earlier throws.
     */
    internal lateinit var featureToggleServiceProvider: FeatureProvider<UniversalFeatureToggleService>

    internal var businessCardFeatureProvider: FeatureProvider<BusinessCardHostFeature>? = null

    /**
     * Holds the FeatureProvider for ViolationCountersProvider, not the counters provider itself.
     * It stays null unless the optional callback runs.
     */
    internal var violationCountersProviderProvider: FeatureProvider<ViolationCountersProvider>? = null

    /**
     * Despite the name, this holds a FeatureProvider wrapping ViolationActivityProvider. It is
     * nullable because the feature is declared optional.
     */
    internal var violationActivityProvider: FeatureProvider<ViolationActivityProvider>? = null

    /**
     * Optional WebViewFeature provider. It stays null until its callback assigns it.
     */
    internal var webViewFeatureProvider: FeatureProvider<WebViewFeature>? = null

}
