/*
 * Opens the payouts screen from the salary list. It hides bottom navigation first when the stored
 * flag is set, then passes the stored open arguments to PayoutsFragment.newInstance.
 */
package ru.gardetra.sbis.motivation_screens.features.salary.salary_list.feature_host

import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.motivation_decl.features.common.FragmentOpenArgs
import ru.gardetra.sbis.motivation_decl.features.salary.SalaryListSelectionResult
import ru.gardetra.sbis.motivation_screens.features.common.feature_host.contract.DelegateRouter
import ru.gardetra.sbis.motivation_screens.features.common.feature_host.contract.FeatureHostResult
import ru.gardetra.sbis.motivation_screens.features.payouts.PayoutsFragment

@Parcelize
internal class SalaryClickOnPayoutsResult(
    private val openArgs: FragmentOpenArgs,
    private val hideBottomNavigation: Boolean
) : SalaryListSelectionResult, FeatureHostResult {

    override fun openNextScreen(
        router: DelegateRouter
    ) {
        // The check runs before openFragment, so navigation is already hidden when the payouts
        // fragment is opened.
        if (hideBottomNavigation) {
            router.hideBottomNavigation()
        }
        router.openFragment(PayoutsFragment.newInstance(openArgs))
    }
}
