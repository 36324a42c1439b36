/*
 * Builds the screens of the motivation module (salary lists, KPI, ratings and several dialogs) as
 * fragments, plus one activity intent, and exposes four cold flows over the native motivation and
 * permission controllers. Most screen factories wrap a freshly built feature-host delegate in
 * MotivationFeatureHostFragment. The salary master-detail screen instead goes through its own
 * newInstance, and the rating details activity through createIntent. Each flow subscribes to a
 * controller event, then emits a current value and re-emits a refreshed value on each matching
 * event. Its subscription is disabled once the collector cancels.
 */
package ru.gardetra.sbis.motivation_screens.contract

import android.content.Context
import android.content.Intent

import androidx.fragment.app.Fragment

import java.util.Date
import java.util.UUID

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

import ru.gardetra.sbis.design.container.locator.ScreenHorizontalLocator
import ru.gardetra.sbis.design.container.locator.ScreenVerticalLocator
import ru.gardetra.sbis.motivation.generated.DataRefreshedCallback
import ru.gardetra.sbis.motivation.generated.KpiPersonCardAccessCallback
import ru.gardetra.sbis.motivation.generated.MethodMotivation
import ru.gardetra.sbis.motivation.generated.MotivationController
import ru.gardetra.sbis.motivation.generated.MotivationProfileAccessCallback
import ru.gardetra.sbis.motivation.generated.PermissionController
import ru.gardetra.sbis.motivation.generated.RatingsPersonCardAccessCallback
import ru.gardetra.sbis.motivation_decl.MotivationFeature
import ru.gardetra.sbis.motivation_decl.features.common.FragmentOpenArgs
import ru.gardetra.sbis.motivation_decl.features.common.ToolbarData
import ru.gardetra.sbis.motivation_decl.features.kpi.month_kpi.KpiFeature
import ru.gardetra.sbis.motivation_decl.features.ratings.RatingsFeature
import ru.gardetra.sbis.motivation_decl.features.salary.SalaryFeature
import ru.gardetra.sbis.motivation_decl.features.salary.SalaryPermissionFeature
import ru.gardetra.sbis.motivation_decl.features.salary.average_salary.AverageSalaryProvider
import ru.gardetra.sbis.motivation_screens.R
import ru.gardetra.sbis.motivation_screens.contract.salary.AverageSalaryProviderImpl
import ru.gardetra.sbis.motivation_screens.contract.salary.SalaryPermissionFeatureImpl
import ru.gardetra.sbis.motivation_screens.features.common.toModuleToolbarData
import ru.gardetra.sbis.motivation_screens.features.common.feature_host.MotivationFeatureHostFragment
import ru.gardetra.sbis.motivation_screens.features.common.kpi.KpiScheme
import ru.gardetra.sbis.motivation_screens.features.early_advance.dialog.EarlyAdvanceFeatureHostDelegate
import ru.gardetra.sbis.motivation_screens.features.kpi.content.domain.KpiFilter
import ru.gardetra.sbis.motivation_screens.features.kpi.contract.KpiFeatureHostDelegate
import ru.gardetra.sbis.motivation_screens.features.ratings.detail.RatingDetailsActivity
import ru.gardetra.sbis.motivation_screens.features.ratings.feature_host.RatingDetailsFeatureHostDelegate
import ru.gardetra.sbis.motivation_screens.features.ratings.feature_host.RatingsFeatureHostDelegate
import ru.gardetra.sbis.motivation_screens.features.salary.cancel_dialog.CancelDialogFeatureHostDelegate
import ru.gardetra.sbis.motivation_screens.features.salary.info_dialog.InfoDialogFeatureHostDelegate
import ru.gardetra.sbis.motivation_screens.features.salary.master_detail_host.SalaryMasterDetailHostFragment
import ru.gardetra.sbis.motivation_screens.features.salary.salary_list.feature_host.SalaryListFeatureHostDelegate
import ru.gardetra.sbis.motivation_screens.features.time_quantum.model.Month

/**
 * The class keeps no state of its own, and each factory call builds new objects.
 * SalaryPermissionFeature calls are forwarded to the one SalaryPermissionFeatureImpl created
 * together with this instance.
 */
internal class MotivationFeatureImpl : MotivationFeature, SalaryFeature, RatingsFeature, KpiFeature,
    SalaryPermissionFeature by SalaryPermissionFeatureImpl() {

    /**
     * Here toolbarData is non-null and is always converted. The salary title resource fills both
     * the default title and the subtitle. Unlike the plain list, no tablet flag or animation
     * options are passed on.
     */
    override fun createSalaryListScreenWithMasterDetailNavigation(
        personUUID: UUID,
        toolbarData: ToolbarData,
        needShowPaymentBanner: Boolean,
        needShowPayoutsButton: Boolean,
        openArgs: FragmentOpenArgs
    ): Fragment = SalaryMasterDetailHostFragment.newInstance(
        personUUID = personUUID,
        needShowPaymentBanner = needShowPaymentBanner,
        toolbarData = toolbarData.toModuleToolbarData(
            defaultTitleRes = R.string.motivation_salary_title,
            subtitleRes = R.string.motivation_salary_title
        ),
        needShowPayoutsButton = needShowPayoutsButton,
        openArgs = openArgs
    )

    /**
     * A null toolbarData stays null through the safe call, so the delegate gets no module toolbar
     * data and conversion is skipped. The two positional resource arguments are the same salary
     * title used for default title and subtitle.
     */
    override fun createSalaryListScreen(
        personUUID: UUID,
        toolbarData: ToolbarData?,
        showPaymentBanner: Boolean,
        showPayoutsButton: Boolean,
        openArgs: FragmentOpenArgs,
        isTablet: Boolean,
        animateOpen: Boolean,
        hideBottomNavigationIntoHierarchy: Boolean,
        paintBackground: Boolean
    ): Fragment =
        MotivationFeatureHostFragment.newInstance(
            SalaryListFeatureHostDelegate(
                currentUserUUID = personUUID,
                isTablet = isTablet,
                needShowClosestPaymentBanner = showPaymentBanner,
                needShowPayouts = showPayoutsButton,
                toolbarData = toolbarData?.toModuleToolbarData(
                    R.string.motivation_salary_title,
                    R.string.motivation_salary_title
                ),
                animateOpen = animateOpen,
                hideBottomNavigationIntoHierarchy = hideBottomNavigationIntoHierarchy,
                fragmentOpenArgs = openArgs,
                paintBackground = paintBackground
            )
        )

    /**
     * A new provider instance is returned on every call, so callers do not share one.
     */
    override fun createAverageSalaryProvider(): AverageSalaryProvider = AverageSalaryProviderImpl()

    /**
     * A null tag falls back to "EARLY_ADVANCE_TAG", so the dialog always carries a non-null tag.
     * Fresh horizontal and vertical screen locators are built per dialog.
     */
    override fun createEarlyAdvanceDialog(isTablet: Boolean, tag: String?): Fragment =
        MotivationFeatureHostFragment.newInstance(
            delegate = EarlyAdvanceFeatureHostDelegate(
                isTablet = isTablet,
                tag = tag ?: "EARLY_ADVANCE_TAG",
                horizontalLocator = ScreenHorizontalLocator(),
                verticalLocator = ScreenVerticalLocator()
            )
        )

    /**
     * The Date is wrapped in Month as the filter period. A null scheme becomes KpiScheme(0L, ""),
     * so the filter always holds a scheme. toolbarData is passed through unconverted, unlike the
     * salary and ratings factories.
     */
    override fun createKpiListScreen(
        personUUID: UUID,
        date: Date,
        scheme: Long?,
        toolbarData: ToolbarData?,
        openArgs: FragmentOpenArgs,
        hideBottomNavigation: Boolean
    ): Fragment = MotivationFeatureHostFragment.newInstance(
        KpiFeatureHostDelegate(
            initialFilter = KpiFilter(
                personUUID = personUUID,
                period = Month(date),
                scheme = KpiScheme(scheme ?: 0L, "")
            ),
            toolbarData = toolbarData,
            hideBottomNavigation = hideBottomNavigation,
            fragmentOpenArgs = openArgs
        )
    )

    override fun createInfoDialog(message: String, detailMessage: String, tag: String): Fragment =
        MotivationFeatureHostFragment.newInstance(
            delegate = InfoDialogFeatureHostDelegate(
                message = message,
                detailMessage = detailMessage,
                tag = tag
            )
        )

    /**
     * The alert text is resolved from the context once, at creation, and the delegate holds only
     * the resulting string, not the context.
     */
    override fun createCancelAdvanceDialog(context: Context, tag: String): Fragment =
        MotivationFeatureHostFragment.newInstance(
            delegate = CancelDialogFeatureHostDelegate(
                message = context.getString(R.string.motivation_closest_payment_cancel_alert),
                tag = tag
            )
        )

    /**
     * A null toolbarData stays null. Otherwise the ratings list title fills both the default title
     * and the subtitle.
     */
    override fun createRatingsList(
        personUUID: UUID,
        month: Date,
        toolbarData: ToolbarData?,
        isTablet: Boolean,
        fragmentOpenArgs: FragmentOpenArgs,
        hideBottomNavigation: Boolean
    ): Fragment = MotivationFeatureHostFragment.newInstance(
        RatingsFeatureHostDelegate(
            currentUserUUID = personUUID,
            month = month,
            toolbarData = toolbarData?.toModuleToolbarData(
                R.string.motivation_ratings_list_title,
                R.string.motivation_ratings_list_title
            ),
            hideBottomNavigation = hideBottomNavigation,
            isTablet = isTablet,
            fragmentOpenArgs = fragmentOpenArgs
        )
    )

    /**
     * This is the fragment form of rating details, and createRatingDetailsActivity is the intent
     * form for the same person and rating id.
     */
    override fun createRatingDetailsFragment(
        personUUID: UUID,
        ratingId: Long,
        fragmentOpenArgs: FragmentOpenArgs,
        hideBottomNavigation: Boolean
    ): Fragment =  MotivationFeatureHostFragment.newInstance(
        RatingDetailsFeatureHostDelegate(
            personUUID = personUUID,
            ratingId = ratingId,
            fragmentOpenArgs = fragmentOpenArgs,
            hideBottomNavigation = hideBottomNavigation
        )
    )

    override fun createRatingDetailsActivity(
        context: Context,
        personUUID: UUID,
        ratingId: Long
    ): Intent = RatingDetailsActivity.createIntent(
        context = context,
        personUUID = personUUID,
        ratingId = ratingId
    )

    /**
     * The flow is cold: each collector gets its own controller subscription, and the first value
     * is the current scheme id, which may be null.
     */
    override fun loadDefaultKpiSchemeIdForPerson(uuid: UUID): Flow<Long?> {
        return callbackFlow {
            // The controller is fetched inside the producer block, so it is looked up per
            // collection rather than once per feature instance.
            val controller: MotivationController = MotivationController.instance()
            // The subscription is registered before the initial read, so an update raised after
            // the read is not missed.
            val subs = controller.dataRefreshed().subscribe(object : DataRefreshedCallback() {
                override fun onEvent(method: MethodMotivation) {
                    // Identity comparison on the enum constant means every other refreshed method
                    // is ignored and emits nothing.
                    if (method === MethodMotivation.KPI_SCHEME_ID) {
                        // trySendBlocking blocks the callback's thread while the channel buffer is
                        // full, and its failure result is ignored, so a send after close is
                        // dropped silently.
                        trySendBlocking(controller.getKpiSchemeIdRefresh(uuid))
                    }
                }
            })
            // This initial emission uses the non-refresh getter, while later emissions use
            // getKpiSchemeIdRefresh.
            trySendBlocking(controller.getKpiSchemeId(uuid))
            // awaitClose keeps the producer alive until the collector cancels; callbackFlow throws
            // if the block ends without it. The subscription is then disabled so no callbacks
            // arrive after collection stops.
            awaitClose { subs.disable() }
        }
    }

    /**
     * This follows the same pattern as the KPI scheme flow but for the current user's motivation
     * profile access. It takes no person argument, and every access event triggers a refreshed
     * read.
     */
    override fun hasMotivationAccessForCurrentUser(): Flow<Boolean> {
        return callbackFlow {
            val controller: PermissionController = PermissionController.instance()
            val subs = controller.motivationProfileAccess().subscribe(object : MotivationProfileAccessCallback() {
                override fun onEvent() {
                    trySendBlocking(controller.hasNewMotivationProfileAccessRefresh())
                }
            })
            trySendBlocking(controller.hasNewMotivationProfileAccess())
            awaitClose { subs.disable() }
        }
    }

    /**
     * Access is checked for the given person's KPI card. The initial value comes from
     * hasKpiPersonCardAccess and every later event re-reads via the refresh variant.
     */
    override fun hasKpiAccess(personUUID: UUID): Flow<Boolean> {
        return callbackFlow {
            val controller: PermissionController = PermissionController.instance()
            val subs = controller.kpiPersonCardAccess().subscribe(object : KpiPersonCardAccessCallback() {
                override fun onEvent() {
                    trySendBlocking(controller.hasKpiPersonCardAccessRefresh(personUUID))
                }
            })
            trySendBlocking(controller.hasKpiPersonCardAccess(personUUID))
            // Disabling here ends the person-specific subscription when the collector goes away.
            awaitClose { subs.disable() }
        }
    }

    /**
     * This is the ratings counterpart of hasKpiAccess, keyed by person UUID and driven by ratings
     * card access events.
     */
    override fun hasRatingsAccess(personUUID: UUID): Flow<Boolean> {
        return callbackFlow {
            val controller: PermissionController = PermissionController.instance()
            val subs = controller.ratingsPersonCardAccess().subscribe(object : RatingsPersonCardAccessCallback() {
                override fun onEvent() {
                    trySendBlocking(controller.hasRatingsPersonCardAccessRefresh(personUUID))
                }
            })
            trySendBlocking(controller.hasRatingsPersonCardAccess(personUUID))
            // Without this, the ratings access subscription would remain active after the flow's
            // collector is cancelled.
            awaitClose { subs.disable() }
        }
    }
}
