/*
 * Shows two confirmation dialogs and routes their button clicks to three actions that an
 * implementer supplies. The default onButtonClick closes the container first, then dispatches on
 * the dialog tag and the button id. The companion's show methods open a dialog only when no
 * fragment with that dialog's tag already exists, so repeated calls do not stack duplicates. The
 * same tag constants act as the lookup key for that check and as the tag the handler switches on.
 */
package ru.gardetra.sbis.certificate.request.ui.model

import android.content.Context
import android.graphics.Color

import androidx.fragment.app.FragmentManager

import ru.gardetra.sbis.certificate.request.impl.R
import ru.gardetra.sbis.design.buttons.base.models.style.SbisButtonCustomStyle
import ru.gardetra.sbis.design.buttons.base.models.style.SbisButtonTitleStyle
import ru.gardetra.sbis.design.buttons.base.models.style.getSecondaryButtonStyle
import ru.gardetra.sbis.design.confirmation_dialog.ButtonModel
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonHandler
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonId
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialog
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialogStyle
import ru.gardetra.sbis.design.container.SbisContainerImpl

interface EditRequestDialogItemClickListener : ConfirmationButtonHandler {
    /**
     * The handler matches ids by each constant's toString(), which is its name, e.g. "WEB".
     * Renaming a constant changes the id it matches.
     */
    enum class ButtonId {
        WEB, EMAIL, CANCEL
    }

    fun goToWeb()
    fun getByEmail()
    fun onSuccess()

    override fun onButtonClick(tag: String?, id: String, sbisContainer: SbisContainerImpl) {
        // Every click dismisses the container, including unknown tags or ids, which are otherwise
        // ignored.
        sbisContainer.dismiss()
        when (tag) {
            EDIT_DIALOG_TAG -> when (id) {
                ButtonId.WEB.toString() -> goToWeb()
                ButtonId.EMAIL.toString() -> getByEmail()
                // Nothing more is needed for CANCEL, since the dialog is already dismissed.
                ButtonId.CANCEL.toString() -> return
            }
            SUCCESS_DIALOG_TAG -> when (id) {
                // On the success dialog only the OK button triggers onSuccess.
                ConfirmationButtonId.OK.toString() -> onSuccess()
            }
        }
    }

    companion object {
        private const val EDIT_DIALOG_TAG = "EDIT_DIALOG_TAG"
        private const val SUCCESS_DIALOG_TAG = "SUCCESS_DIALOG_TAG"

        fun showEditRequestDialog(fragmentManager: FragmentManager, context: Context) {
            with(context) {
                // Skips showing when an edit dialog is already attached, e.g. after a quick double
                // tap.
                if (fragmentManager.findFragmentByTag(EDIT_DIALOG_TAG) == null) {
                    // The dialog can be dismissed without pressing a button; its three buttons map
                    // to WEB, EMAIL and CANCEL in the handler above.
                    ConfirmationDialog(
                        title = getString(R.string.certreq_decl_web_title),
                        message = getString(R.string.certreq_decl_web_message),
                        tag = EDIT_DIALOG_TAG,
                        isCancelable = true,
                        buttons = {
                            listOf(
                                ButtonModel(
                                    id = ButtonId.WEB,
                                    text = R.string.certreq_web,
                                    style = getSecondaryButtonStyle(),
                                    false
                                ),
                                ButtonModel(
                                    id = ButtonId.EMAIL,
                                    text = R.string.certreq_email,
                                    style = getSecondaryButtonStyle(),
                                    false
                                ),
                                ButtonModel(
                                    id = ButtonId.CANCEL,
                                    text = ru.gardetra.sbis.design.R.string.design_undo,
                                    style = SbisButtonCustomStyle(
                                        backgroundColor = Color.TRANSPARENT,
                                        titleStyle = SbisButtonTitleStyle.secondary
                                    ),
                                    false
                                ),
                            )
                        }
                    ).show(fragmentManager)
                }
            }
        }

        /**
         * The message is shown as given, with the success style.
         */
        fun showSuccessDialog(fragmentManager: FragmentManager, message: String) {
            if (fragmentManager.findFragmentByTag(SUCCESS_DIALOG_TAG) == null) {
                // isCancelable = false keeps the dialog open until a button is pressed, which
                // makes the OK path through onSuccess the expected way to close it.
                ConfirmationDialog.UseCase.OkDialog(
                    message,
                    null,
                    ConfirmationDialogStyle.SUCCESS,
                    tag = SUCCESS_DIALOG_TAG,
                ).show(fragmentManager, isCancelable = false)
            }
        }
    }
}
