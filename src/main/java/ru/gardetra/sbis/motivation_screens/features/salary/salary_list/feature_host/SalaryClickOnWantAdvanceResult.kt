/*
 * Shows the early advance dialog by giving the router an EarlyAdvanceContentCreator, built with
 * the stored isTablet flag, together with the stored dialog tag.
 */
package ru.gardetra.sbis.motivation_screens.features.salary.salary_list.feature_host

import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.motivation_decl.features.salary.SalaryListSelectionResult
import ru.gardetra.sbis.motivation_screens.features.common.feature_host.contract.DelegateRouter
import ru.gardetra.sbis.motivation_screens.features.common.feature_host.contract.FeatureHostResult
import ru.gardetra.sbis.motivation_screens.features.early_advance.dialog.EarlyAdvanceContentCreator

@Parcelize
internal class SalaryClickOnWantAdvanceResult(
    private val isTablet: Boolean,
    private val dialogTag: String
) : SalaryListSelectionResult, FeatureHostResult {

    override fun openNextScreen(
        router: DelegateRouter
    ) {
        // isTablet is fixed when this result is created and kept through parcelling; it is not
        // read again when the dialog is shown.
        router.showDialog(EarlyAdvanceContentCreator(isTablet), dialogTag)
    }
}
