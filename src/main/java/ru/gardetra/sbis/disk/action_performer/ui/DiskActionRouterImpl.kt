/*
 * Implements the disk action router by showing a confirmation dialog or a popup notification from
 * the fragment that BaseRouter's execute passes in. Both methods resolve their SbisString
 * arguments with that fragment's context inside the execute block, so the texts are read when the
 * block runs, not when the method is called.
 */
package ru.gardetra.sbis.disk.action_performer.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ru.gardetra.sbis.common.R
import ru.gardetra.sbis.design.buttons.base.models.style.dangerButtonStyle
import ru.gardetra.sbis.design.confirmation_dialog.BaseContentProvider
import ru.gardetra.sbis.design.confirmation_dialog.ButtonModel
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonCallbackByLambda
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonId
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialog
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.design.theme.res.SbisString
import ru.gardetra.sbis.design_notification.SbisPopupNotification
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.mvi_extension.router.BaseRouter

/**
 * Реализация [DiskActionRouter].
 */
class DiskActionRouterImpl @Inject constructor() : BaseRouter<Fragment>(), DiskActionRouter {
    override fun showConfirmationDialog(
        question: SbisString,
        confirmationText: SbisString,
        onConfirm: () -> Unit,
    ) {
        // All dialog building happens inside execute, because the title and button label need the
        // fragment's context and the dialog needs its child fragment manager.
        execute { fragment ->
            val yesButton = ButtonModel(
                id = ConfirmationButtonId.YES,
                labelString = confirmationText.getString(fragment.requireContext()),
                style = dangerButtonStyle
            )
            // The cancel label comes from a shared string resource. The confirm label comes from
            // the caller and uses the danger style.
            val cancelButton = ButtonModel(
                id = ConfirmationButtonId.CANCEL,
                labelRes = R.string.dialog_button_cancel
            )
            val buttons = listOf(
                cancelButton,
                yesButton
            )
            val confirmationDialog = ConfirmationDialog(
                contentProvider = BaseContentProvider(
                    title = question.getString(fragment.requireContext()),
                    null
                ),
                buttons = {
                    buttons
                },
                buttonCallback = ConfirmationButtonCallbackByLambda { container: SbisContainerImpl, buttonId: ConfirmationButtonId ->
                    if (buttonId == ConfirmationButtonId.YES) {
                        // onConfirm runs only for YES, and it runs before the container is closed.
                        onConfirm()
                    }
                    // The container closes for every button id, so both cancel and confirm dismiss
                    // the dialog.
                    container.viewModel.closeContainer()
                }
            )
            // The dialog is added to the fragment's child fragment manager, so it belongs to that
            // fragment.
            confirmationDialog.show(fragment.childFragmentManager)
        }
    }

    override fun showPopupNotification(type: SbisPopupNotificationStyle, message: SbisString) {
        // Main.immediate runs the push at once when the caller is already on the main thread.
        // lifecycleScope drops the push if the fragment's lifecycle is destroyed before it starts.
        execute { fragment ->
            fragment.lifecycleScope.launch(Dispatchers.Main.immediate) {
                SbisPopupNotification.push(
                    style = type,
                    message = message.getString(fragment.requireContext())
                )
            }
        }
    }
}
