/*
 * Shows a yes/no confirmation dialog and, when a button is clicked in the dialog with the same
 * tag, may cancel an advance and then closes the host container. `startScreen` builds and shows
 * the dialog under `tag`. The delegate is its own `confirmationClickListener`, so the host sends
 * button clicks back to `onButtonClick`. A YES click starts `cancelAdvance` in the given scope.
 * Every click whose tag matches closes the container.
 */
package ru.gardetra.sbis.motivation_screens.features.salary.cancel_dialog

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonId
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialog
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.motivation.generated.SalaryController
import ru.gardetra.sbis.motivation_screens.features.common.feature_host.contract.ConfirmationClickListener
import ru.gardetra.sbis.motivation_screens.features.common.feature_host.contract.DelegateRouter
import ru.gardetra.sbis.motivation_screens.features.common.feature_host.contract.DialogFeatureHostDelegate
import ru.gardetra.sbis.motivation_screens.features.common.feature_host.contract.StartScreen
import ru.gardetra.sbis.motivation_screens.features.salary.salary_list.data.SalaryRepository

/**
 * Конкретная реализация [DialogFeatureHostDelegate] отображающая диалоговое окно с запросом на отмену заявки.
 */
@Parcelize
internal class CancelDialogFeatureHostDelegate(
    private val message: String,
    private val tag: String,
    private val salaryRepositoryProvider: () -> SalaryRepository = { SalaryRepository(SalaryController.instance()) },
) : DialogFeatureHostDelegate(tag), ConfirmationClickListener {

    // Only the YES id, compared by its `toString()` form, starts any work. NO and any other id
    // fall through to `Unit`.
    private fun handleCancelAdvanceDialogResult(scope: CoroutineScope, buttonId: String) {
        when (buttonId) {
            ConfirmationButtonId.YES.toString() -> {
                scope.launch {
                    // A new repository is obtained from the provider on each YES click. By default
                    // it wraps `SalaryController.instance()`.
                    val repository = salaryRepositoryProvider()
                    repository.cancelAdvance()
                }
            }
            else -> Unit
        }
    }

    // Returns this delegate, so clicks on the dialog it shows come back to `onButtonClick` below.
    override val confirmationClickListener: CancelDialogFeatureHostDelegate
        get() = this

    override fun onButtonClick(
        scope: CoroutineScope,
        tag: String?,
        buttonId: String,
        sbisContainer: SbisContainerImpl,
        router: DelegateRouter
    ) {
        // A click carrying another tag or a null tag is ignored, which leaves other dialogs'
        // containers open.
        if (this.tag == tag) {
            // `launch` returns at once, so the container closes before `cancelAdvance` finishes,
            // and its result is not awaited here.
            handleCancelAdvanceDialogResult(scope, buttonId)

            // Закрываю Container вместе с Dialog-ом
            sbisContainer.viewModel.closeContainer()
        }
    }

    override val startScreen: StartScreen.DialogScreen
        get() = StartScreen.DialogScreen {
            // The dialog gets the same `tag` that `onButtonClick` later checks.
            ConfirmationDialog.UseCase.YesNoDialog(
                message,
                null,
                tag = tag
            ).show(it)
        }
}
