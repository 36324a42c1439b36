/*
 * Holds the keys, dialog tags, tab indices and tuning values shared by the theme screen, plus an
 * extension that shows a delete-forever confirmation. That dialog uses the error style and a fixed
 * forever-deletion message. It has two buttons, cancel and a danger-styled YES, whose labels
 * default to the standard delete strings but can be replaced by the caller.
 */
package ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.theme

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.communicator.design.R
import ru.gardetra.sbis.design.buttons.base.models.style.dangerButtonStyle
import ru.gardetra.sbis.design.confirmation_dialog.ButtonModel
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonId
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialog
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialogStyle

private const val CHATS_TAB_INDEX = 1

/**
 * Tab positions: the dialogs tab comes first (0) and the chats tab second (1).
 */
private const val DIALOGS_TAB_INDEX = 0

internal const val THEME_MODE = "THEME_MODE"

internal const val EXPECTED_VISIBLE_SWIPE_MENU_ITEM_COUNT = 40

private const val AUTO_SCROLL_THRESHOLD = 3

internal const val INIT_AS_CHAT_KEY = "INIT_AS_CHAT"

/**
 * Internal, unlike the other dialog tags, so code elsewhere in the module can look up the dialog
 * that showDeletingConfirmationDialog shows under this tag.
 */
internal const val DELETE_DIALOG_CONFIRMATION_TAG = "DELETE_DIALOG_CONFIRMATION_TAG"

private const val GROUP_INVITED_CONFIRMATION_TAG = "GROUP_INVITED_CONFIRMATION_TAG"

private const val INVITE_ACTIVATION_PROGRESS_TAG = "INVITE_ACTIVATION_PROGRESS_TAG"

private const val DELETE_DIALOG_CONFIRMATION_FOR_ALL_TAG = "DELETE_DIALOG_CONFIRMATION_FOR_ALL_TAG"

private const val MASS_DELETE_DIALOG_CONFIRMATION_TAG = "MASS_DELETE_DIALOG_CONFIRMATION_TAG"

private const val HIDE_CHAT_CONFIRMATION_TAG = "HIDE_CHAT_CONFIRMATION_TAG"

private const val CONVERSATION_THEME_PREVIEW_RESULT = "CONVERSATION_THEME_PREVIEW_RESULT"

private const val BOTTOM_ACTION_PANEL_ANIMATION_DURATION = 200L

/**
 * Shows a permanent-deletion confirmation through childFragmentManager. Callers may change the
 * button titles.
 */
internal fun Fragment.showDeletingConfirmationDialog(
    @StringRes titleRes: Int,
    @StringRes negativeButtonRes: Int = R.string.communicator_delete_dialog_negative,
    @StringRes positiveButtonRes: Int = R.string.communicator_delete_dialog_positive
) {
    // The dialog is shown in childFragmentManager, so it belongs to this fragment rather than to
    // the activity. getString needs the fragment to be attached to a context, so calling this
    // while detached throws.
    ConfirmationDialog(
        title = getString(titleRes),
        message = getString(R.string.communicator_delete_dialog_forever_message),
        buttons = {
            listOf(
                ButtonModel(
                    id = ConfirmationButtonId.CANCEL,
                    labelRes = negativeButtonRes
                ),
                ButtonModel(
                    id = ConfirmationButtonId.YES,
                    labelRes = positiveButtonRes,
                    style = dangerButtonStyle
                )
            )
        },
        style = ConfirmationDialogStyle.ERROR,
        tag = DELETE_DIALOG_CONFIRMATION_TAG
    ).show(childFragmentManager)
}
