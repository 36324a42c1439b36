package ru.gardetra.sbis.my_profile.features.profile.ui

import com.arkivanov.mvikotlin.core.view.ViewRenderer
import ru.gardetra.sbis.design.text_span.SbisEditText
import ru.gardetra.sbis.my_profile.features.profile.store.FocusArea
import ru.gardetra.sbis.my_profile.databinding.MyProfileFragmentBinding

/**
 * Рендерер фокуса в полях ФИО: при изменении [ProfileView.Model.credentialsFocus]
 * ставит фокус в соответствующее поле и показывает клавиатуру.
 *
 * @param binding binding фрагмента профиля (с вложенной вёрсткой редактируемых данных сотрудника).
 */
internal class CredentialsFocusRenderer(
    private val binding: MyProfileFragmentBinding
) : ViewRenderer<ProfileView.Model> {

    private var oldValue: FocusArea? = null

    override fun render(model: ProfileView.Model) {
        val credentialsFocus = model.credentialsFocus
        val oldValue = getOldFocusArea(credentialsFocus)

        // The previous area is stored before the check, so the same area arriving twice in a row
        // does not request focus again.
        val shouldDoAnything = oldValue == null || credentialsFocus != oldValue
        if (shouldDoAnything) {
            // Areas outside the name fields give null. Focus is then left where it is and not
            // cleared.
            val focusingView: SbisEditText? = when (credentialsFocus) {
                FocusArea.CREDENTIALS_FIRST_NAME -> binding.myProfileCredentials.myProfileFirstName
                FocusArea.CREDENTIALS_LAST_NAME -> binding.myProfileCredentials.myProfileLastName
                FocusArea.CREDENTIALS_PATRONYMIC_NAME -> binding.myProfileCredentials.myProfilePatronymicName
                // Для остальных зон фокус в поля ввода не ставим
                else -> null
            }

            // Focus is requested from state, while the fields' own focus listeners report focus
            // back as ChangeCredentialsFocus events.
            focusingView?.requestFocusAndShowKeyboard()
        }
    }

    private fun getOldFocusArea(newValue: FocusArea): FocusArea? {
        return oldValue.also {
            oldValue = newValue
        }
    }
}
