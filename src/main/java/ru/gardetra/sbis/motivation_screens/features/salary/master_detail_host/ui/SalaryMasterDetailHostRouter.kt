/*
 * Routes user actions from the salary master-detail host to detail screens and dialogs, all placed
 * through the host fragment and its child fragment manager. Each dialog is registered under a
 * fixed tag from the companion object. The open methods use that tag to skip showing a second
 * copy, and navigateBack uses it to find and close an open dialog. Salary details first trim the
 * child back stack, then show a month pager. The pager and its content factory share one store
 * provider and one result factory.
 */
package ru.gardetra.sbis.motivation_screens.features.salary.master_detail_host.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import java.util.Date
import java.util.UUID
import javax.inject.Inject
import ru.gardetra.sbis.cadres_docs_decl.achievements.AchievementsType
import ru.gardetra.sbis.cadres_docs_decl.achievements.contract.AchievementsFragmentProvider
import ru.gardetra.sbis.common.util.isTablet
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialog
import ru.gardetra.sbis.design.container.SbisContainer
import ru.gardetra.sbis.design.container.createParcelableFragmentContainer
import ru.gardetra.sbis.design.container.locator.ScreenHorizontalLocator
import ru.gardetra.sbis.design.container.locator.ScreenVerticalLocator
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design_notification.SbisPopupNotification
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.master_detail.DetailFragmentManager
import ru.gardetra.sbis.motivation_decl.features.common.FragmentOpenArgs
import ru.gardetra.sbis.motivation_decl.features.common.ResultKeys
import ru.gardetra.sbis.motivation_screens.MotivationPlugin
import ru.gardetra.sbis.motivation_screens.R
import ru.gardetra.sbis.motivation_screens.features.common.statistics.StatisticsNode
import ru.gardetra.sbis.motivation_screens.features.early_advance.dialog.EarlyAdvanceContentCreator
import ru.gardetra.sbis.motivation_screens.features.month_pager_container.MonthPagerContainerFragment
import ru.gardetra.sbis.motivation_screens.features.payouts.PayoutsFragment
import ru.gardetra.sbis.motivation_screens.features.payslip.content.month.PayslipContentFragmentFactory
import ru.gardetra.sbis.motivation_screens.features.payslip.content.month.PayslipMonthRepositoryProvider
import ru.gardetra.sbis.motivation_screens.features.payslip.host.HostStoreProviderImpl
import ru.gardetra.sbis.motivation_screens.features.salary.info_dialog.createInfoDialog
import ru.gardetra.sbis.motivation_screens.features.salary.master_detail_host.SalaryMasterDetailHostFragment
import ru.gardetra.sbis.motivation_screens.features.salary.master_detail_host.di.SalaryMasterDetailScope
import ru.gardetra.sbis.motivation_screens.features.salary.master_detail_host.ui.result_factory.SalaryMasterDetailResultFactoryImpl
import ru.gardetra.sbis.sabyfonts.SabyFontIcon

/**
 * Scoped to the master-detail host, so one instance serves that host fragment and reuses its open
 * arguments and result keys for every screen it opens.
 */
@SalaryMasterDetailScope
class SalaryMasterDetailHostRouter @Inject constructor(
    private val rootFragment: SalaryMasterDetailHostFragment,
    private val hostOpenArgs: FragmentOpenArgs,
    private val resultKeys: ResultKeys
) {

    fun showPopupNotification(
        style: SbisPopupNotificationStyle,
        message: PlatformSbisString,
        icon: SabyFontIcon
    ) {
        // The message is resolved with requireContext, which throws if the host fragment is not
        // attached when this is called.
        SbisPopupNotification.push(style, message.getString(rootFragment.requireContext()), icon)
    }

    fun openPayouts() {
        val resultFragment = PayoutsFragment.newInstance(hostOpenArgs)
        rootFragment.showDetailFragment(resultFragment, isCardShown = false)
    }

    fun openAchievement(docUUID: UUID, type: AchievementsType) {
        val fragment = MotivationPlugin.provideSingletonComponent()
            .dependency
            .achievementsFragmentProvider
            ?.getFragment(
                documentUUID = docUUID,
                docType = type,
                needAddDefaultTopPadding = hostOpenArgs.givenSpaceForStatus
            )
        fragment?.let { rootFragment.showDetailFragment(it, isCardShown = false) }
    }

    fun openInfoDialog(
        message: String,
        detailMessage: String
    ) {
        // Dialogs live in the host's child fragment manager, so the tag lookup and the later
        // closing in navigateBack search the same place.
        val fragmentManager = rootFragment.childFragmentManager
        val oldInfoDialog = fragmentManager.findFragmentByTag(INFO_DIALOG_TAG)
        // A dialog already registered under this tag blocks a second one, for example when the
        // button is tapped twice quickly.
        if (oldInfoDialog != null) return

        val dialog = createInfoDialog(
            R.string.motivation_info_dialog_button_title,
            message,
            detailMessage,
            INFO_DIALOG_TAG
        )
        dialog.show(fragmentManager)
    }

    fun openCancelEarlyAdvanceDialog() {
        val fragmentManager = rootFragment.childFragmentManager
        val oldCancelDialog = fragmentManager.findFragmentByTag(CANCEL_PREPAYMENT_TAG)
        if (oldCancelDialog != null) return

        // Only a title is given and the message is null; the answer is looked up by the tag
        // CANCEL_PREPAYMENT_TAG.
        ConfirmationDialog.UseCase.YesNoDialog(
            title = rootFragment.getString(R.string.motivation_closest_payment_cancel_alert),
            message = null,
            tag = CANCEL_PREPAYMENT_TAG,
        ).show(fragmentManager)
    }

    fun openEarlyAdvanceDialog() {
        val fragmentManager = rootFragment.childFragmentManager
        val oldEarlyAdvanceDialog = fragmentManager.findFragmentByTag(SalaryMasterDetailHostRouter.EARLY_ADVANCE_TAG)
        if (oldEarlyAdvanceDialog != null) return


        // The content creator gets the tablet flag so it can lay out the early advance content for
        // the device. The container is then shown animated, with screen locators for horizontal
        // and vertical placement.
        val container = createParcelableFragmentContainer(
            EarlyAdvanceContentCreator(
                isTablet = rootFragment.isTablet()
            ),
            tag = EARLY_ADVANCE_TAG
        ).apply {
            setAnimated(true)
            show(fragmentManager, ScreenHorizontalLocator(), ScreenVerticalLocator())
        }
    }

    fun openSalaryDetails(
        personUUID: UUID,
        month: Date
    ) {
        // The same provider instance goes to the content factory as hostStoreProvider and to the
        // pager as hostStoreInitializer, so both work with one host store.
        val payslipHostStoreProvider = HostStoreProviderImpl()
        // One result factory, bound to this person, is shared by the pager and the content
        // factory.
        val payoutResultFactory = SalaryMasterDetailResultFactoryImpl(personUUID)

        // Before a new payslip is shown, the detail stack is trimmed so that detail screens opened
        // earlier do not build up beneath it.
        clearBackStackIfNeeded(rootFragment.childFragmentManager)
        rootFragment.showDetailFragment(
            MonthPagerContainerFragment.newInstance(
                initialMonth = month,
                monthProvider = PayslipMonthRepositoryProvider(personUUID),
                contentFragmentFactory = PayslipContentFragmentFactory(
                    personUUID = personUUID,
                    hostStoreProvider = payslipHostStoreProvider,
                    resultKeys = resultKeys,
                    resultFactory = payoutResultFactory,
                ),

                openArgs = hostOpenArgs,
                resultKeys = resultKeys,
                resultFactory = payoutResultFactory,
                hostStoreInitializer = payslipHostStoreProvider,
                backButtonIsVisible = !rootFragment.isTablet(),
                shiftMonthButtonIsVisible = !rootFragment.isTablet(),
                useLargeMonthTitle = true,
                statisticsNode = StatisticsNode.PAYSLIP
            )
        )
    }

    private fun clearBackStackIfNeeded(fragmentManager: FragmentManager) {
        // Trimming only starts with two or more entries; with zero or one entry the stack is left
        // as it is.
        if (fragmentManager.backStackEntryCount > 1) {
            val first = fragmentManager.getBackStackEntryAt(0)
            // The flag 1 is FragmentManager.POP_BACK_STACK_INCLUSIVE, so the first entry is popped
            // along with every entry above it. With three entries, all three are removed.
            fragmentManager.popBackStack(first.name, 1)
        }
    }

    /**
     * Returns true only when the tagged fragment is an SbisContainer with a viewModel and
     * closeContainer gives a non-null result. In every other case it returns false and closes
     * nothing.
     */
    private fun ifHasDialogCloseHim(host: Fragment, tag: String) : Boolean {
        host.childFragmentManager.findFragmentByTag(tag)
            ?.let { (it as? SbisContainer)?.viewModel?.closeContainer() }
            ?.run { return true }
        return false
    }
    fun navigateBack(): Boolean {
        // The sequence is lazy, so tags are tried in order and the search stops at the first
        // dialog that closes. This means one back press closes at most one dialog.
        val isClosedDialog = (
            listOf(
                SalaryMasterDetailHostRouter.EARLY_ADVANCE_TAG,
                CANCEL_PREPAYMENT_TAG,
                INFO_DIALOG_TAG
            )
                .asSequence()
                .map { ifHasDialogCloseHim(rootFragment, it) }
                .firstOrNull { it } ?: false
            )
        if (isClosedDialog) {
            return true
        }

        // Back handling is passed to the activity dispatcher only when no dialog was closed, and
        // false is returned in that case.
        rootFragment.requireActivity().onBackPressedDispatcher.onBackPressed()
        return false
    }

    companion object {
        /**
         * These tags are used both to register the dialogs and to find them again in navigateBack.
         */
        const val INFO_DIALOG_TAG = "INFO_DIALOG_TAG"
        const val CANCEL_PREPAYMENT_TAG = "CANCEL_PREPAYMENT_TAG"
        const val EARLY_ADVANCE_TAG = "EARLY_ADVANCE_TAG"
    }
}
