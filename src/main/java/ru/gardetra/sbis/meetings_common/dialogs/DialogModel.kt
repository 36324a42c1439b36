/*
 * Carries the string resources, the single-button flag and the positive-button callback that
 * OpenDialogHandlerImpl.showAlertDialog turns into an alert dialog.
 */
package ru.gardetra.sbis.meetings_common.dialogs

import androidx.annotation.StringRes
import ru.gardetra.sbis.common.R

data class DialogModel(
    @StringRes val positiveButtonTextRes: Int = R.string.common_delete_dialog_positive,
    @StringRes val negativeButtonTextRes: Int = R.string.common_delete_dialog_negative,
    @StringRes val messageRes: Int,
    val onlyPositiveButton: Boolean = false,
    var positiveAction: () -> Unit = {},
)
