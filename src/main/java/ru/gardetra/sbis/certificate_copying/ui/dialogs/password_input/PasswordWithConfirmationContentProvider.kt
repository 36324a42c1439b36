package ru.gardetra.sbis.certificate_copying.ui.dialogs.password_input

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.certificate_copying.R
import ru.gardetra.sbis.design.confirmation_dialog.ContentProvider
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.design.view.input.password.PasswordInputView

/**
 * Поставщик контента диалога ввода пароля с подтверждением.
 *
 * @property title заголовок диалога.
 * @property fieldHint подсказка поля ввода пароля.
 * @property confirmationFieldHint подсказка поля подтверждения пароля.
 */
@Parcelize
internal class PasswordWithConfirmationContentProvider(
    private val title: String,
    private val fieldHint: String,
    private val confirmationFieldHint: String
) : ContentProvider {

    override fun getContent(context: Context, container: SbisContainerImpl): View =
        LayoutInflater.from(context).inflate(R.layout.certcopy_password_input, null).apply {
            findViewById<TextView>(R.id.certcopy_password_input_message)?.text = title
            findViewById<PasswordInputView>(fieldId)?.placeholder = fieldHint
            findViewById<PasswordInputView>(confirmationFieldId)?.placeholder = confirmationFieldHint
        }

    companion object {

        /** Идентификатор поля ввода пароля. */
        val fieldId: Int get() = R.id.certcopy_password_input_field_id

        /** Идентификатор поля подтверждения пароля. */
        val confirmationFieldId: Int get() = R.id.certcopy_password_input_confirmation_field_id
    }
}
