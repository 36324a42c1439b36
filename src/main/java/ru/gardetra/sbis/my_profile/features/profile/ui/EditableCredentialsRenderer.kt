package ru.gardetra.sbis.my_profile.features.profile.ui

import com.arkivanov.mvikotlin.core.view.ViewRenderer
import ru.gardetra.sbis.my_profile.databinding.MyProfileFragmentBinding

/**
 * Рендерер режима блока ФИО: переключает его по [ProfileView.Model.editableCredentialsIsVisible].
 *
 * @param binding binding фрагмента профиля (с вложенной вёрсткой редактируемых данных сотрудника).
 */
internal class EditableCredentialsRenderer(private val binding: MyProfileFragmentBinding) : ViewRenderer<ProfileView.Model> {

    private var oldValue: Boolean? = null

    override fun render(model: ProfileView.Model) {
        val isVisible = model.editableCredentialsIsVisible
        val oldValue = getOldModeValue(isVisible)

        // changeMode is called only on a real change, plus once on the first render to set the
        // initial mode.
        val shouldDoAnything = oldValue == null || isVisible != oldValue
        if (shouldDoAnything) {
            // changeMode receives the visibility flag as the mode.
            binding.myProfileCredentials.changeMode(isVisible)
        }
    }

    private fun getOldModeValue(newValue: Boolean): Boolean? {
        return oldValue.also {
            oldValue = newValue
        }
    }
}
