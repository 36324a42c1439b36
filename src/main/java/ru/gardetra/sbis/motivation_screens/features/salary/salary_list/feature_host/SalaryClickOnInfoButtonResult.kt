/*
 * Carries the texts of an info dialog as a parcelable result. In openNextScreen it hands the
 * router a lambda that builds the dialog with a fixed button label plus the stored message, detail
 * message and tag.
 */
package ru.gardetra.sbis.motivation_screens.features.salary.salary_list.feature_host

import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.motivation_decl.features.salary.SalaryListSelectionResult
import ru.gardetra.sbis.motivation_screens.R
import ru.gardetra.sbis.motivation_screens.features.common.feature_host.contract.DelegateRouter
import ru.gardetra.sbis.motivation_screens.features.common.feature_host.contract.FeatureHostResult
import ru.gardetra.sbis.motivation_screens.features.salary.info_dialog.createInfoDialog

@Parcelize
internal class SalaryClickOnInfoButtonResult(
    private val message: String,
    private val detailMessage: String,
    private val dialogTag: String,
) : SalaryListSelectionResult, FeatureHostResult {

    override fun openNextScreen(
        router: DelegateRouter
    ) {
        // The dialog is created inside the lambda, so building it is left to the router instead of
        // happening in this method.
        router.showCustomConfirmationDialog {
            createInfoDialog(
                labelRes = R.string.motivation_info_dialog_button_title,
                message = message,
                detailMessage = detailMessage,
                tag = dialogTag
            )
        }
    }
}
