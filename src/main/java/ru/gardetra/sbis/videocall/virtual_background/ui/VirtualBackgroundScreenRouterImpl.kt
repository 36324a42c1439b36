/*
 * Implements the virtual background screen's navigation and pop-ups on top of FragmentRouter: each
 * method wraps its work in execute, whose Fragment argument becomes the receiver through with.
 * Dialogs and the file picker go to that fragment's childFragmentManager. Going back either closes
 * an enclosing SbisContainer or pops the parent's back stack. Both dialogs carry tag constants
 * declared in a sibling file.
 */
package ru.gardetra.sbis.videocall.virtual_background.ui

import javax.inject.Inject

import ru.gardetra.sbis.design.confirmation_dialog.ButtonModel
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonId
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialog
import ru.gardetra.sbis.design.container.SbisContainer
import ru.gardetra.sbis.design.files_picker.decl.FilesPickerConfig
import ru.gardetra.sbis.design.files_picker.decl.FilesPickerSelectionParams
import ru.gardetra.sbis.design.files_picker.decl.FilesPickerSelectionType
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPicker
import ru.gardetra.sbis.design_notification.SbisPopupNotification
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.mvi_extension.router.fragment.FragmentRouter
import ru.gardetra.sbis.sabyfonts.SabyIcon
import ru.gardetra.sbis.videocall.virtual_background.R

internal class VirtualBackgroundScreenRouterImpl @Inject constructor()
    : FragmentRouter(), VirtualBackgroundScreenRouter {

    /**
     * Closing the parent SbisContainer comes first; the back-stack fallback runs only when the
     * safe-call chain yields null, for example when the parent is not an SbisContainer.
     */
    override fun navigateBackToCallScreen() = execute { with(it) {
        (parentFragment as? SbisContainer)?.viewModel?.closeContainer()
            ?: run{
                parentFragmentManager.run {
                    // Pops only when the parent back stack has an entry to return to.
                    if (backStackEntryCount > 0) {
                        popBackStack()
                    }
                }
            }
    } }

    override fun showBackgroundSelectionControl(filesPicker: SbisFilesPicker) = execute { with(it) {
        // Limits selection to images through OnlyImages with default selection params, and hosts
        // the picker as a child of the current fragment.
        filesPicker.show(
            childFragmentManager,
            FilesPickerConfig(
                selectionParams = FilesPickerSelectionParams.Default(
                    type = FilesPickerSelectionType.OnlyImages(),
                ),
            ),
        )
    } }

    override fun showDeleteImageConfirmationDialog() = execute { with(it) {
        // A yes/no dialog with only a title, since the message argument is null, tagged with
        // EVENT_DELETE_DIALOG_TAG.
        ConfirmationDialog.UseCase.YesNoDialog(
            title = getString(R.string.videocall_virtual_background_remove_dialog_title),
            null,
            tag = EVENT_DELETE_DIALOG_TAG,
        ) { model, _ ->
            // Любая кнопка закрывает контейнер диалога
            model.closeContainer()
        }.also {
            it.show(childFragmentManager)
        }
    } }

    override fun showLoadErrorDialog() = execute { with(it) {
        // Non-cancelable dialog with Cancel and a primary Retry button; CloseDialogButtonCallback
        // closes it on either, so Retry triggers no reload from here.
        ConfirmationDialog(
            title = getString(R.string.videocall_virtual_background_stub_message),
            message = getString(R.string.videocall_virtual_background_stub_details),
            buttons = {
                listOf(
                    ButtonModel(
                        id = ConfirmationButtonId.CANCEL,
                        text = R.string.videocall_virtual_background_load_error_cancel,
                    ),
                    ButtonModel(
                        id = ConfirmationButtonId.OK,
                        labelRes = R.string.videocall_virtual_background_load_error_retry,
                        isPrimary = true,
                    ),
                )
            },
            tag = EVENT_LOAD_ERROR_DIALOG_TAG,
            isCancelable = false,
            buttonCallback = CloseDialogButtonCallback
        ).show(childFragmentManager)
    } }

    override fun showUnableToDeleteImageMessage() = execute { with(it) {
        // A transient information popup with an alert icon; no fragment manager is involved.
        SbisPopupNotification.push(
            SbisPopupNotificationStyle.INFORMATION,
            requireContext().getString(R.string.videocall_virtual_background_remove_message_denied),
            SabyIcon.Icon.alert,
        )
    } }
}
