/*
 * Shows an error-styled dialog with only an OK button, built as a function applied to a fragment.
 */
package ru.gardetra.sbis.login.screens.recovery.input.ui

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialog
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialogStyle
import ru.gardetra.sbis.login.common.R

/**
 * Показ диалогового окна с ошибкой сложности пароля.
 *
 * @param minPassLength минимальное допустимое количество символов в пароле.
 */
internal class InputRouterComplexityErrorDialog(private val minPassLength: Int) :
    (Fragment) -> Unit {

    override fun invoke(fragment: Fragment) {
        // The message is the password hint with the minimum length passed as text, so 8 becomes
        // "8". The callback ignores the result, and the child fragment manager hosts the dialog.
        ConfirmationDialog.UseCase.OkDialog(
            fragment.resources.getString(
                R.string.auth_common_password_hint_bottom,
                minPassLength.toString()
            ),
            null,
            ConfirmationDialogStyle.ERROR,
            callback = { _, _ -> }
        ).show(fragment.childFragmentManager)
    }

}
