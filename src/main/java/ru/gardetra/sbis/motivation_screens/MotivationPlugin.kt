/*
 * Plugs the motivation module into BasePlugin: it declares which features it exports and which it
 * needs, stores the injected providers in internal fields, and builds one Dagger component from
 * them. The Dependency callbacks fill the provider fields, and initialize() wraps them in a
 * MotivationDependency whose getters resolve each provider on access. Exported features are handed
 * out through lambdas, so nothing is resolved until a consumer asks. The component is lateinit, so
 * MotivationStatisticsService and provideSingletonComponent() only work after initialize() has
 * run.
 */
package ru.gardetra.sbis.motivation_screens

import android.annotation.SuppressLint
import ru.gardetra.sbis.cadres_docs_decl.achievements.contract.AchievementsFeature
import ru.gardetra.sbis.cadres_docs_decl.achievements.contract.AchievementsFeatureAvailabilityProvider
import ru.gardetra.sbis.cadres_docs_decl.achievements.contract.AchievementsFragmentProvider
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.design.period_picker.decl.SbisPeriodPickerFeature
import ru.gardetra.sbis.motivation_decl.MotivationFeature
import ru.gardetra.sbis.motivation_decl.features.achievements.AchievementListFeature
import ru.gardetra.sbis.motivation_decl.features.achievements.ActualBadgeListFeature
import ru.gardetra.sbis.motivation_decl.features.common.MotivationStatisticsService
import ru.gardetra.sbis.motivation_decl.features.kpi.month_kpi.KpiFeature
import ru.gardetra.sbis.motivation_decl.features.ratings.RatingsFeature
import ru.gardetra.sbis.motivation_decl.features.salary.SalaryFeature
import ru.gardetra.sbis.motivation_screens.contract.AchievementListFeatureImpl
import ru.gardetra.sbis.motivation_screens.contract.ActualBadgeListFeatureImpl
import ru.gardetra.sbis.motivation_screens.contract.MotivationFeatureImpl
import ru.gardetra.sbis.motivation_screens.di.DaggerMotivationComponent
import ru.gardetra.sbis.motivation_screens.di.MotivationComponent
import ru.gardetra.sbis.motivation_screens.di.MotivationDependency
import ru.gardetra.sbis.motivation_screens.features.push.MotivationPushSubscriber
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext
import ru.gardetra.sbis.pushnotification.center.PushCenter
import ru.gardetra.sbis.tasks.feature.KpiTasksFeature
import ru.gardetra.sbis.verification_decl.login.CurrentPersonalAccount
import ru.gardetra.sbis.verification_decl.login.LoginInterface

/** [BasePlugin] реализации API модуля мотивации. **/
object MotivationPlugin : BasePlugin<MotivationPlugin.CustomizationOptions>() {

    /**
     * Assigned only in initialize(); any earlier read throws UninitializedPropertyAccessException.
     */
    private lateinit var singletonComponent: MotivationComponent

    /**
     * Each wrapper keeps a lambda, so instances are looked up at request time rather than when the
     * set is built. The MotivationFeature, SalaryFeature, RatingsFeature and KpiFeature entries
     * all return the same lazy MotivationFeatureImpl.
     */
    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(MotivationFeature::class.java) { feature },
        FeatureWrapper(AchievementListFeature::class.java) { achievementListFeature },
        FeatureWrapper(ActualBadgeListFeature::class.java) { actualBadgeListFeature },
        FeatureWrapper(SalaryFeature::class.java) { feature },
        FeatureWrapper(RatingsFeature::class.java) { feature },
        FeatureWrapper(KpiFeature::class.java) { feature },
        FeatureWrapper(MotivationStatisticsService::class.java) { singletonComponent.motivationStatisticsService }
    )

    /**
     * Required entries write to lateinit fields. Optional entries write to nullable fields, which
     * stay null unless their callback runs.
     */
    override val dependency: Dependency by lazy {
        Dependency.Builder()
            .require(PushCenter::class.java) { pushCenterProvider = it }
            .require(LoginInterface::class.java) { loginInterface = it }
            .require(CurrentPersonalAccount::class.java) { currentPersonalAccountProvider = it }
            .require(SbisPeriodPickerFeature::class.java) { periodPickerFeature = it }
            .require(NetworkUtils::class.java) { networkUtilsProvider = it }
            .require(ScrollHelper::class.java) { scrollHelperProvider = it }
            .require(ResourceProvider::class.java) { resourceFeatureProvider = it }
            .optional(KpiTasksFeature::class.java) { kpiTasksProvider = it }
            .optional(AchievementsFragmentProvider::class.java) { achievementFragmentProvider = it }
            .optional(AchievementsFeature::class.java) { achievementSelectorProvider = it }
            .optional(AchievementsFeatureAvailabilityProvider::class.java) { achievementAvailabilityProvider = it }
            .build()
    }

    override val customizationOptions: CustomizationOptions = CustomizationOptions()

    /**
     * The value returned by subscribe() is dropped, which the CheckResult lint would otherwise
     * flag.
     */
    @SuppressLint("CheckResult")
    override fun doAfterInitialize() {
        with(customizationOptions) {
            // Push handling is off by default, so the subscription happens only if the host has
            // set enablePushHandler to true.
            if (enablePushHandler) {
                MotivationPushSubscriber(application).subscribe(pushCenterProvider.get())
            }
        }
    }

    override fun initialize() {
        // If themedAppContext is null, a context is built from application. It is captured once,
        // so every themedContext read returns this same instance.
        val sbisThemedContext = themedAppContext ?: SbisThemedContext(application)
        singletonComponent = DaggerMotivationComponent.factory().create(
            object : MotivationDependency {

                // These getters call get() on every access instead of caching, so the component
                // sees whatever the provider returns at that moment.
                override val currentPersonalAccount: CurrentPersonalAccount get() = currentPersonalAccountProvider.get()
                // The names are qualified with MotivationPlugin because inside this object a bare
                // loginInterface or periodPickerFeature would refer to the override itself and
                // recurse.
                override val loginInterface: LoginInterface get() = MotivationPlugin.loginInterface.get()
                override val periodPickerFeature: SbisPeriodPickerFeature get() = MotivationPlugin.periodPickerFeature.get()
                override val networkUtils: NetworkUtils get() = networkUtilsProvider.get()
                override val scrollHelper: ScrollHelper get() = scrollHelperProvider.get()
                // Optional dependencies come back as null when the host did not supply them, so
                // consumers in the component must handle null.
                override val kpiTasksFeature: KpiTasksFeature? get() = kpiTasksProvider?.get()
                override val achievementsSelectorProvider: AchievementsFeature? get() = achievementSelectorProvider?.get()
                override val achievementsFragmentProvider: AchievementsFragmentProvider? get() = achievementFragmentProvider?.get()
                override val achievementsFeatureAvailabilityProvider: AchievementsFeatureAvailabilityProvider? get() = achievementAvailabilityProvider?.get()
                override val resourceProvider: ResourceProvider get() = resourceFeatureProvider.get()
                override val themedContext: SbisThemedContext get() = sbisThemedContext
            }
        )
    }

    /**
     * Created on the first request through api and shared by four of the exported interfaces.
     */
    private val feature: MotivationFeatureImpl by lazy {
        MotivationFeatureImpl()
    }

    private val achievementListFeature: AchievementListFeature by lazy {
        AchievementListFeatureImpl()
    }

    private val actualBadgeListFeature: ActualBadgeListFeature by lazy {
        ActualBadgeListFeatureImpl()
    }

    /**
     * Gives module-internal code access to the component, and it throws if called before
     * initialize().
     */
    internal fun provideSingletonComponent(): MotivationComponent = singletonComponent

    class CustomizationOptions {
        /**
         * Read only in doAfterInitialize(), so it must be set before that call to have any effect.
         */
        var enablePushHandler = false
    }

    /**
     * Filled by the require callbacks in dependency, and initialize()'s getters read them on each
     * access.
     */
    internal lateinit var pushCenterProvider: FeatureProvider<PushCenter>
    internal lateinit var loginInterface: FeatureProvider<LoginInterface>
    internal lateinit var currentPersonalAccountProvider: FeatureProvider<CurrentPersonalAccount>
    internal lateinit var periodPickerFeature: FeatureProvider<SbisPeriodPickerFeature>
    internal lateinit var networkUtilsProvider: FeatureProvider<NetworkUtils>
    internal lateinit var scrollHelperProvider: FeatureProvider<ScrollHelper>
    internal lateinit var resourceFeatureProvider: FeatureProvider<ResourceProvider>
    /**
     * Null means the optional dependency is absent, and the matching MotivationDependency getter
     * then returns null.
     */
    internal var kpiTasksProvider: FeatureProvider<KpiTasksFeature>? = null
    internal var achievementSelectorProvider: FeatureProvider<AchievementsFeature>? = null
    internal var achievementAvailabilityProvider: FeatureProvider<AchievementsFeatureAvailabilityProvider>? = null
    internal var achievementFragmentProvider: FeatureProvider<AchievementsFragmentProvider>? = null
}
