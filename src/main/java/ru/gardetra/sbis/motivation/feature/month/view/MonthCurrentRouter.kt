/*
 * Routes navigation from the month screen. Detail screens open through the fragment's overlay
 * holder, or in a separate activity for ratings on tablets. The settlement menu broadcasts the
 * picked type on the bus. Back presses go first to the overlay holder, then to the child back
 * stack. The constructor queues a sticky command that registers a lifecycle-bound back callback,
 * whose enabled state then follows the child back stack size.
 */
package ru.gardetra.sbis.motivation.feature.month.view

import android.content.Intent
import android.content.res.Resources
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import java.util.Date
import java.util.UUID
import ru.gardetra.sbis.base_components.fragment.FragmentBackPress
import ru.gardetra.sbis.cadres_docs_decl.achievements.AchievementsOpenFrom
import ru.gardetra.sbis.cadres_docs_decl.achievements.AchievementsType
import ru.gardetra.sbis.common.rx.RxBus
import ru.gardetra.sbis.common.util.CommonUtils
import ru.gardetra.sbis.common.util.isTablet
import ru.gardetra.sbis.design.container.locator.AnchorHorizontalLocator
import ru.gardetra.sbis.design.container.locator.AnchorVerticalLocator
import ru.gardetra.sbis.design.container.locator.HorizontalAlignment
import ru.gardetra.sbis.design.container.locator.VerticalAlignment
import ru.gardetra.sbis.design.context_menu.DefaultItem
import ru.gardetra.sbis.design.context_menu.Item
import ru.gardetra.sbis.design.context_menu.SbisMenu
import ru.gardetra.sbis.design.context_menu.showMenuWithLocators
import ru.gardetra.sbis.motivation.R
import ru.gardetra.sbis.motivation.contract.MotivationDependency
import ru.gardetra.sbis.motivation.feature.kpidetails.presentation.ui.KpiDetailsFragment
import ru.gardetra.sbis.motivation.feature.ratingnews.view.RatingDetailsActivity
import ru.gardetra.sbis.motivation.feature.ratingnews.view.RatingDetailsFragment
import ru.gardetra.sbis.motivation.presentation.ui.settlementsheet.SettlementType
import ru.gardetra.sbis.motivation.presentation.utils.SettlementTypePickedEvent
import ru.gardetra.sbis.motivation.presentation.utils.initCommandRunner
import ru.gardetra.sbis.mvvm.utils.BaseCommandRunner
import ru.gardetra.sbis.person_decl.motivation.ui.KpiDetailsData
import ru.gardetra.sbis.person_decl.motivation.ui.findFragmentOverlayHolder

/**
 * Роутер фрагментов месяца.
 *
 * @param commandRunner обработчик команд [BaseCommandRunner]
 * @param fragment фрагмент, из которого выполняются переходы
 * @param dependency зависимости экрана зарплаты
 * @param rxBus шина для обмена сообщениями между фрагментами
 */
internal class MonthCurrentRouter(
    private val commandRunner: BaseCommandRunner<Lifecycle>,
    private val fragment: Fragment,
    private val dependency: MotivationDependency,
    private val rxBus: RxBus
) {

    /**
     * Starts enabled. When onBackPressed reports nothing handled, the callback disables itself
     * before re-dispatching, so the dispatcher passes the press to the next handler instead of
     * calling this callback again.
     */
    private val onBackPressedCallback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (onBackPressed()) return
            isEnabled = false
            fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }

    init {
        initCommandRunner(fragment.lifecycle, commandRunner, fragment)

        // Registration happens inside a sticky command, and the lambda's arguments are unused.
        // Because addCallback receives the fragment as lifecycle owner, the callback is removed
        // when the fragment is destroyed.
        commandRunner.runCommandSticky { _, _ ->
            fragment.requireActivity().onBackPressedDispatcher.addCallback(fragment, onBackPressedCallback)
            fragment.childFragmentManager.addOnBackStackChangedListener {
                // Re-enables the callback that handleOnBackPressed may have disabled. For example,
                // a stack count of 1 means enabled, and 0 means disabled, so the activity gets the
                // press.
                onBackPressedCallback.isEnabled = fragment.childFragmentManager.backStackEntryCount > 0
            }
        }
    }

    /**
     * The caption comes from the type's string resource. Selecting the item only posts
     * SettlementTypePickedEvent on the bus, and the router itself keeps no record of the choice.
     */
    private fun getSettlementMenuItem(resources: Resources, type: SettlementType): Item {
        return DefaultItem(
            caption = resources.getString(type.menuOptionName),
            onItemSelected = { rxBus.post(SettlementTypePickedEvent(type)) }
        )
    }

    /**
     * The factory receives the holder's needAddDefaultTopPadding flag, which callers pass on as
     * isModal. If no overlay holder is found, the factory is never invoked and nothing is shown.
     */
    private fun showFragment(function: (Boolean) -> Fragment) {
        findFragmentOverlayHolder(fragment)?.run {
            showFragment(function(needAddDefaultTopPadding))
        }
    }

    /** @SelfDocumented */
    fun onBackPressed(): Boolean {
        // The overlay holder gets the first chance, and a missing holder counts as not handled.
        var handled = findFragmentOverlayHolder(fragment)?.handleBackPressed() ?: false

        if (!handled) {
            val fragmentManager = fragment.childFragmentManager
            if (fragmentManager.backStackEntryCount > 0) {
                val lastFragment = fragmentManager.fragments.lastOrNull()
                // The last fragment in the child manager may consume the press itself. If it does
                // not, the back stack is popped.
                handled = lastFragment is FragmentBackPress && lastFragment.onBackPressed()
                if (!handled) {
                    fragmentManager.popBackStack()
                }
                // Whenever the child back stack has an entry, the press counts as handled, whether
                // the fragment consumed it or a pop was requested. With an empty stack the result
                // stays false.
                handled = true
            }
        }

        return handled
    }

    /** @SelfDocumented */
    fun showAchievementsDetails(documentUuid: UUID, documentType: String) {
        // The feature is read through !! inside the lambda, and documentType must convert to a
        // known AchievementsType, otherwise the !! throws.
        if (dependency.achievementsFeature != null) {
            showFragment { isModal ->
                dependency.achievementsFeature!!.getFragment(
                    documentUuid,
                    AchievementsType.toAchievementsType(documentType)!!,
                    AchievementsOpenFrom.OTHER,
                    isModal = isModal
                )
            }
        } else {
            // Fallback path that opens the document through the web viewer using a link built from
            // the UUID. If that feature is also absent, the call does nothing.
            val docUuid = documentUuid.toString()
            dependency.docWebViewerFeature?.showDocumentLink(
                fragment.requireContext(),
                null,
                CommonUtils.createLinkByUuid("/opendoc.html?guid=", docUuid),
                docUuid
            )
        }
    }

    /** @SelfDocumented */
    fun showKpiIndicatorsDetails(from: Date, to: Date, docData: KpiDetailsData) {
        showFragment { isModal ->
            KpiDetailsFragment.createFragment(
                periodFrom = from,
                periodTo = to,
                data = docData,
                isModal
            )
        }
    }

    /** @SelfDocumented */
    fun showRatingDetails(ratingId: Long, ratingTitle: String, ratingPeriod: String) {
        // On tablets the rating opens as a new task in its own activity, with the id, title and
        // period passed as extras. Otherwise it opens in the overlay holder.
        if (isTablet(fragment)) {
            fragment.startActivity(
                Intent(
                    fragment.context?.applicationContext,
                    RatingDetailsActivity::class.java
                )
                    .putExtra("UUID_ARG", ratingId)
                    .putExtra("TITLE_ARG", ratingTitle)
                    .putExtra("PERIOD_ARG", ratingPeriod)
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        } else {
            showFragment { isModal ->
                RatingDetailsFragment.createFragment(
                    ratingId,
                    ratingTitle,
                    ratingPeriod,
                    isModal
                )
            }
        }
    }

    /** @SelfDocumented */
    fun showSettlementTypeSelectionMenu() {
        // The menu is built inside a sticky command so that it uses the fragment manager supplied
        // by the runner.
        commandRunner.runCommandSticky { _, fragmentManager ->
            val items = listOf(
                getSettlementMenuItem(fragment.resources, SettlementType.TOTAL),
                getSettlementMenuItem(fragment.resources, SettlementType.WITH_NDFL),
                getSettlementMenuItem(fragment.resources, SettlementType.WITHOUT_NDFL)
            )
            val menu = SbisMenu(items = items)
            // requireView throws if the fragment's view does not exist yet. The menu is aligned to
            // the bottom and right of the settlement type header cell.
            val anchorView = fragment.requireView()
                .findViewById<View>(R.id.motivation_salary_detail_salary_header_table_item_settlement_type)
            val verticalLocator =
                AnchorVerticalLocator(alignment = VerticalAlignment.BOTTOM).apply {
                    setAnchorView(anchorView)
                }
            val horizontalLocator =
                AnchorHorizontalLocator(alignment = HorizontalAlignment.RIGHT).apply {
                    setAnchorView(anchorView)
                }
            menu.showMenuWithLocators(fragmentManager, verticalLocator, horizontalLocator)
        }
    }
}
