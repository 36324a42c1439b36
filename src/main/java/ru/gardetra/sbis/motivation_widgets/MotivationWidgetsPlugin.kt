/*
 * Registers the motivation widgets module with the plugin system by publishing three features and
 * declaring the features it takes from other plugins. The dependency builder passes each resolved
 * provider to a callback that stores it in a field of this object, and the helper members at the
 * end read those fields. Required providers live in lateinit fields and optional ones in nullable
 * fields. The fields and helpers therefore work only after the plugin system has run the
 * callbacks.
 */
package ru.gardetra.sbis.motivation_widgets

import java.util.UUID

import ru.gardetra.sbis.motivation_decl.features.achievements.AchievementListFeature
import ru.gardetra.sbis.motivation_decl.features.common.MotivationStatisticsService
import ru.gardetra.sbis.motivation_decl.features.kpi.month_kpi.KpiFeature
import ru.gardetra.sbis.motivation_decl.features.ratings.RatingsFeature
import ru.gardetra.sbis.motivation_decl.features.salary.SalaryFeature
import ru.gardetra.sbis.motivation_decl.features.widgets.MotivationWidgetsFeature
import ru.gardetra.sbis.motivation_widgets.contract.MotivationWidgetsFeatureImpl
import ru.gardetra.sbis.motivation_widgets.contract.MotivationWidgetsInitializer
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.Plugin
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.review.decl.ReviewFeature
import ru.gardetra.sbis.toolbox_decl.dashboard.DashboardScreenProvider
import ru.gardetra.sbis.toolbox_decl.feature_toggle.CloudFeatureToggleSpecProvider
import ru.gardetra.sbis.toolbox_decl.feature_toggle.FeatureToggleKey
import ru.gardetra.sbis.toolbox_decl.feature_toggle.UniversalFeatureToggleService
import ru.gardetra.sbis.toolbox_decl.feature_toggle.isEnabled
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.webviewer_decl.api.WebViewFeature
import ru.gardetra.sbis.widget_player.contract.WidgetPlayerStoreInitializer

/**
 * Точка входа в модуль плагинной системы.
 */
object MotivationWidgetsPlugin : Plugin<Unit> {

    /**
     * Each wrapper ties a published interface to a factory lambda that builds its implementation.
     */
    override val api = setOf<FeatureWrapper<out Feature>>(
        FeatureWrapper(WidgetPlayerStoreInitializer::class.java) { MotivationWidgetsInitializer() },
        FeatureWrapper(MotivationWidgetsFeature::class.java) { MotivationWidgetsFeatureImpl() },
        FeatureWrapper(CloudFeatureToggleSpecProvider::class.java) {
            CloudFeatureToggleSpecProvider(
                lazy {
                    // The spec list is built inside lazy, so WORK_WITH_US_FEATURE_KEY is read only
                    // when the list is first accessed, not while this object is being built.
                    listOf(
                        CloudFeatureToggleSpecProvider.Spec(
                            WORK_WITH_US_FEATURE_KEY,
                            null
                        )
                    )
                }
            )
        }
    )

    /**
     * Optional dependencies stay null when no plugin provides them, so callers must check for null
     * before using them.
     */
    internal var ratingsFeatureProvider: FeatureProvider<RatingsFeature>? = null
    internal var achievementsFeatureProvider: FeatureProvider<AchievementListFeature>? = null
    internal var kpiFeatureProvider: FeatureProvider<KpiFeature>? = null
    internal var salaryFeatureProvider: FeatureProvider<SalaryFeature>? = null
    /**
     * Required dependencies are lateinit. Reading one before its callback has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var loginInterface: FeatureProvider<LoginInterface>
    internal lateinit var dashboardScreenProvider: FeatureProvider<DashboardScreenProvider>
    private lateinit var featureServiceProvider: FeatureProvider<UniversalFeatureToggleService>
    internal lateinit var webViewFeature: FeatureProvider<WebViewFeature>
    internal var reviewFeatureProvider: FeatureProvider<ReviewFeature>? = null
    internal var statisticServiceProvider: FeatureProvider<MotivationStatisticsService>? = null

    /**
     * The require and optional calls match the lateinit and nullable fields above one for one, and
     * each callback stores the provider it receives.
     */
    override val dependency = Dependency.Builder()
        .require(UniversalFeatureToggleService::class.java) { featureServiceProvider = it }
        .optional(RatingsFeature::class.java) { ratingsFeatureProvider = it }
        .optional(AchievementListFeature::class.java) { achievementsFeatureProvider = it }
        .optional(KpiFeature::class.java) { kpiFeatureProvider = it }
        .optional(SalaryFeature::class.java) { salaryFeatureProvider = it }
        .require(LoginInterface::class.java) { loginInterface = it }
        .require(DashboardScreenProvider::class.java) { dashboardScreenProvider = it }
        .require(WebViewFeature::class.java) { webViewFeature = it }
        .optional(ReviewFeature::class.java) { reviewFeatureProvider = it }
        .optional(MotivationStatisticsService::class.java) { statisticServiceProvider = it }
        .build()

    /** UUID текущего пользователя или null, если идентификатор не разобран */
    internal val currentPersonUUID: UUID?
        get() = loginInterface.get().currentPersonId?.let {
            // A malformed identifier makes UUID.fromString throw, and runCatching turns that into
            // null. For example, "abc" gives null and a missing currentPersonId gives null as
            // well.
            runCatching { UUID.fromString(it) }.getOrNull()
        }

    /**
     * This is a numeric user id from the same login interface, unlike the person UUID above. It is
     * read fresh on every access.
     */
    internal val currentPersonId: Int?
        get() = loginInterface.get().currentUserId

    override val customizationOptions = Unit

    /**
     * This same key is registered in the toggle spec above and queried in workWithUsIsActivated,
     * so both stay in sync.
     */
    private val WORK_WITH_US_FEATURE_KEY = FeatureToggleKey("hr_career_mobile")

    /**
     * The toggle state for the current user is asked for on every call and is never cached. It
     * needs featureServiceProvider to be set first.
     */
    internal fun workWithUsIsActivated(): Boolean =
        featureServiceProvider.get()
            .getStateForCurrentUser(WORK_WITH_US_FEATURE_KEY)
            .value
            .isEnabled
}
