/*
 * Opens the payslip month pager when a month is clicked in the salary list. openNextScreen first
 * hides bottom navigation if asked, then builds a MonthPagerContainerFragment. The fragment starts
 * at the stored month, takes its months from a repository provider for the person, and gets its
 * pages from a content factory. One HostStoreProviderImpl instance is shared by the content
 * factory and the container, and the same resultKeys go to both.
 */
package ru.gardetra.sbis.motivation_screens.features.salary.salary_list.feature_host

import java.util.Date
import java.util.UUID
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.motivation_decl.features.common.FragmentOpenArgs
import ru.gardetra.sbis.motivation_decl.features.common.ResultKeys
import ru.gardetra.sbis.motivation_decl.features.payslip.PayslipSelectionResult
import ru.gardetra.sbis.motivation_decl.features.salary.SalaryListSelectionResult
import ru.gardetra.sbis.motivation_screens.features.common.feature_host.contract.DelegateRouter
import ru.gardetra.sbis.motivation_screens.features.common.feature_host.contract.FeatureHostResult
import ru.gardetra.sbis.motivation_screens.features.common.statistics.StatisticsNode
import ru.gardetra.sbis.motivation_screens.features.month_pager_container.MonthPagerContainerFragment
import ru.gardetra.sbis.motivation_screens.features.payslip.content.month.PayslipContentFragmentFactory
import ru.gardetra.sbis.motivation_screens.features.payslip.content.month.PayslipMonthRepositoryProvider
import ru.gardetra.sbis.motivation_screens.features.payslip.host.HostStoreProviderImpl

@Parcelize
internal class SalaryClickOnMonthResult(
    private val month: Date,
    private val personUUID: UUID,
    private val resultFactory: PayslipSelectionResult.Factory,
    private val hideBottomNavigation: Boolean,
    val resultKeys: ResultKeys,
    private val openArgs: FragmentOpenArgs
) : SalaryListSelectionResult, FeatureHostResult {

    override fun openNextScreen(
        router: DelegateRouter
    ) {
        // Hiding runs before the fragment is opened; when the flag is false the bottom navigation
        // is left unchanged.
        if (hideBottomNavigation) {
            router.hideBottomNavigation()
        }

        // A new store provider is made on each call and passed twice: as hostStoreProvider to the
        // factory and as hostStoreInitializer to the container. Both therefore hold the same
        // instance.
        val storeProvider = HostStoreProviderImpl()

        router.openFragment(
            fragment = MonthPagerContainerFragment.newInstance(
                initialMonth = month,
                monthProvider = PayslipMonthRepositoryProvider(personUUID),
                contentFragmentFactory = PayslipContentFragmentFactory(
                    personUUID = personUUID,
                    hostStoreProvider = storeProvider,
                    resultKeys = resultKeys,
                    resultFactory = resultFactory
                ),
                openArgs = openArgs,
                resultKeys = resultKeys,
                hostStoreInitializer = storeProvider,
                backButtonIsVisible = true,
                shiftMonthButtonIsVisible = true,
                useLargeMonthTitle = true,
                statisticsNode = StatisticsNode.PAYSLIP
            )
        )
    }
}
