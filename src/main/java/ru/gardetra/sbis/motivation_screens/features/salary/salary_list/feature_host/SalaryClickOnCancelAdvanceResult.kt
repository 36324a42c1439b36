/*
 * Wraps a request to cancel an advance as a parcelable result; openNextScreen asks the router for
 * a confirmation dialog with a fixed alert text.
 */
package ru.gardetra.sbis.motivation_screens.features.salary.salary_list.feature_host

import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.motivation_decl.features.salary.SalaryListSelectionResult
import ru.gardetra.sbis.motivation_screens.R
import ru.gardetra.sbis.motivation_screens.features.common.feature_host.contract.DelegateRouter
import ru.gardetra.sbis.motivation_screens.features.common.feature_host.contract.FeatureHostResult

@Parcelize
internal class SalaryClickOnCancelAdvanceResult(
    private val dialogTag: String
) : SalaryListSelectionResult, FeatureHostResult {

    override fun openNextScreen(
        router: DelegateRouter
    ) {
        // The message is passed as a string resource reference rather than ready text, and the
        // stored dialogTag labels the dialog.
        router.showConfirmationDialog(
            message = PlatformSbisString.Res(R.string.motivation_closest_payment_cancel_alert),
            tag = dialogTag
        )
    }
}
