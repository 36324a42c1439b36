/*
 * Builds warning-style confirmation dialogs that ask whether to close an event card. Each of the
 * two public builders supplies a string resource and a two-button list to one private factory,
 * which sets the style, the tag and isCancelable. Every dialog built here carries EXIT_TAG, so the
 * tag alone does not tell the variants apart. The saved-vacation variant orders its buttons No,
 * then Yes, and uses the shared confirmation Yes text instead of the calendar's own close text.
 * Yes is the primary, dismissing button in both variants. Clicks go only to the caller's callback,
 * and no code here handles them.
 */
package ru.gardetra.sbis.calendar.ui.dialog

import android.annotation.SuppressLint
import android.content.Context

import ru.gardetra.sbis.calendar.design.R
import ru.gardetra.sbis.design.buttons.base.models.style.primaryButtonStyle
import ru.gardetra.sbis.design.confirmation_dialog.ButtonModel
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonCallback
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonId
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialog
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialogStyle
import ru.gardetra.sbis.design.design_confirmation.R as ConfirmationR
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.theme.res.SbisString

/** Tag for exit confirm dialog. */
const val EXIT_TAG = "exittag"

/**
 * The resolved message fills the title slot and the message slot is left null. Style, tag and
 * isCancelable = false are the same for both variants, so only the text and the buttons differ
 * between them. The callback, null or not, is handed to the dialog as given.
 */
@SuppressLint("TensorForeignIdUsageIssue")
private fun Context.provideDialog(
    callback: ConfirmationButtonCallback<ConfirmationButtonId>?,
    message: SbisString,
    buttons: List<ButtonModel<ConfirmationButtonId>>
): ConfirmationDialog<ConfirmationButtonId> {
    // The message is turned into text with this Context while the dialog is built. buttons
    // returns the same list on every call.
    return ConfirmationDialog(
        title = message.getString(this),
        message = null,
        buttons = { buttons },
        buttonCallback = callback,
        style = ConfirmationDialogStyle.WARNING,
        tag = EXIT_TAG,
        isCancelable = false
    )
}

/**
 * Buttons run Cancel, then Yes. Only Yes sets isDismissButton and uses the primary style. The
 * callback is passed through as given and may be null.
 */
@SuppressLint("TensorForeignIdUsageIssue")
fun Context.provideDialogClose(
    callback: ConfirmationButtonCallback<ConfirmationButtonId>?
): ConfirmationDialog<ConfirmationButtonId> =
    provideDialog(
        callback = callback,
        message = PlatformSbisString.Res(R.string.calendar_design_event_card_close_dialog_message),
        buttons = listOf(
            ButtonModel(
                id = ConfirmationButtonId.CANCEL,
                text = ConfirmationR.string.design_confirmation_dialog_button_cancel,
                testSelector = ConfirmationR.id.confirmation_dialog_button_cancel
            ),
            ButtonModel(
                id = ConfirmationButtonId.YES,
                text = R.string.calendar_design_event_card_close_dialog_yes,
                style = primaryButtonStyle,
                isDismissButton = true,
                testSelector = ConfirmationR.id.confirmation_dialog_button_yes
            )
        )
    )

/** Диалог подтверждения закрытия для сохраненного отпуска. */
fun Context.provideSavedVacationDialogClose(
    callback: ConfirmationButtonCallback<ConfirmationButtonId>?
): ConfirmationDialog<ConfirmationButtonId> =
    provideDialog(
        callback = callback,
        message = PlatformSbisString.Res(R.string.calendar_design_event_card_close_saved_vacation_dialog_message),
        buttons = listOf(
            ButtonModel(
                id = ConfirmationButtonId.NO,
                text = ConfirmationR.string.design_confirmation_dialog_button_no,
                testSelector = ConfirmationR.id.confirmation_dialog_button_no
            ),
            ButtonModel(
                id = ConfirmationButtonId.YES,
                text = ConfirmationR.string.design_confirmation_dialog_button_yes,
                style = primaryButtonStyle,
                isDismissButton = true,
                testSelector = ConfirmationR.id.confirmation_dialog_button_yes
            )
        )
    )
