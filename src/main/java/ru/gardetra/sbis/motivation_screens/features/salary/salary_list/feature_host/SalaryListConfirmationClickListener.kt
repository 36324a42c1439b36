/*
 * Handles the answers to confirmation dialogs on the salary list. When the cancel-advance dialog
 * is answered with YES, it starts a coroutine that cancels the advance through the repository and
 * then shows a popup. After any click, whatever the tag, the container is closed. The repository
 * is built by the provider lambda each time a cancellation is confirmed.
 */
package ru.gardetra.sbis.motivation_screens.features.salary.salary_list.feature_host

import android.os.Parcelable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonId
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.motivation.generated.SalaryController
import ru.gardetra.sbis.motivation_screens.R
import ru.gardetra.sbis.motivation_screens.features.common.feature_host.contract.ConfirmationClickListener
import ru.gardetra.sbis.motivation_screens.features.common.feature_host.contract.DelegateRouter
import ru.gardetra.sbis.motivation_screens.features.salary.salary_list.data.SalaryRepository
import ru.gardetra.sbis.sabyfonts.SabyIcon

@Parcelize
class SalaryListConfirmationClickListener(
    private val salaryRepositoryProvider: () -> SalaryRepository = { SalaryRepository(SalaryController.instance()) }
) : Parcelable, ConfirmationClickListener {

    private fun handleCancelAdvanceDialogResult(scope: CoroutineScope, buttonId: String, router: DelegateRouter) {
        // Button ids arrive as strings, so YES is compared in its string form. Any other button
        // leaves the advance untouched.
        if (buttonId == ConfirmationButtonId.YES.toString()) {
            scope.launch {
                val repository = salaryRepositoryProvider()
                repository.cancelAdvance()
                // The popup runs only after cancelAdvance returns; if that call throws, no popup
                // is shown.
                router.showPopupNotification(
                    style = SbisPopupNotificationStyle.ERROR,
                    message = PlatformSbisString.Res(R.string.motivation_closest_payment_cancel_alert_success),
                    icon = SabyIcon.Icon.moneyNull
                )
            }
        }
    }

    override fun onButtonClick(
        scope: CoroutineScope,
        tag: String?,
        buttonId: String,
        sbisContainer: SbisContainerImpl,
        router: DelegateRouter
    ) {
        // Only the cancel-advance tag has a branch; a null tag or any other tag falls through with
        // no action.
        when (tag) {
            CANCEL_ADVANCE_DIALOG_TAG -> handleCancelAdvanceDialogResult(scope, buttonId, router)
        }

        // This runs right after launch returns, so the container closes without waiting for the
        // cancellation coroutine to finish.
        sbisContainer.viewModel.closeContainer()
    }
}
