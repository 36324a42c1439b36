/*
 * Shows an informational dialog with a single button and closes the host container when that
 * dialog's button is clicked. `startScreen` builds the dialog through `createInfoDialog` with a
 * fixed button label and shows it under `tag`. The delegate is its own
 * `confirmationClickListener`, so clicks reach `onButtonClick`.
 */
package ru.gardetra.sbis.motivation_screens.features.salary.info_dialog

import kotlinx.coroutines.CoroutineScope
import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialog
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.motivation_screens.R
import ru.gardetra.sbis.motivation_screens.features.common.feature_host.contract.ConfirmationClickListener
import ru.gardetra.sbis.motivation_screens.features.common.feature_host.contract.DelegateRouter
import ru.gardetra.sbis.motivation_screens.features.common.feature_host.contract.DialogFeatureHostDelegate
import ru.gardetra.sbis.motivation_screens.features.common.feature_host.contract.StartScreen

/**
 * Конкретная реализация [DialogFeatureHostDelegate] отображающая информационное диалоговое окно.
 */
@Parcelize
internal class InfoDialogFeatureHostDelegate(
    private val message: String,
    private val detailMessage: String,
    private val tag: String,
) : DialogFeatureHostDelegate(tag), ConfirmationClickListener {
    override val confirmationClickListener: InfoDialogFeatureHostDelegate
        get() = this

    /**
     * Only the tag is used here. `buttonId`, `scope` and `router` are ignored, because the dialog
     * has just one button.
     */
    override fun onButtonClick(
        scope: CoroutineScope,
        tag: String?,
        buttonId: String,
        sbisContainer: SbisContainerImpl,
        router: DelegateRouter
    ) {
        // A null or different tag comes from some other dialog, so the container is left open.
        if (tag == this.tag) {
            // Закрываю Container вместе с Dialog-ом
            sbisContainer.viewModel.closeContainer()
        }
    }

    override val startScreen: StartScreen.DialogScreen
        get() = StartScreen.DialogScreen {
            // Inside `createInfoDialog`, an empty `detailMessage` becomes null, so no detail text
            // is shown.
            createInfoDialog(
                R.string.motivation_info_dialog_button_title,
                message,
                detailMessage,
                tag
            ).show(it)
        }
}
