package ru.gardetra.sbis.my_profile.features.profile.ui

import android.text.TextWatcher
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import ru.gardetra.sbis.my_profile.databinding.MyProfileFragmentBinding

/**
 * Рендерер ФИО сотрудника (в т.ч. полей, редактируемых в режиме редактирования).
 *
 * @param binding binding фрагмента профиля (с вложенной вёрсткой редактируемых данных сотрудника).
 * @param firstNameWatcher слушатель изменений в поле ввода имени.
 * @param lastNameWatcher слушатель изменений в поле ввода фамилии.
 * @param patronymicNameWatcher слушатель изменений в поле ввода отчества.
 */
internal class CredentialsNameRenderer(
    private val binding: MyProfileFragmentBinding,
    private val firstNameWatcher: TextWatcher,
    private val lastNameWatcher: TextWatcher,
    private val patronymicNameWatcher: TextWatcher
) : ViewRenderer<ProfileView.Model> {

    private var oldValue: ProfileView.Model? = null

    override fun render(model: ProfileView.Model) {
        val oldValue = getOldModel(model)

        // Example: edit to edit is skipped; edit to view always applies; view to view applies only
        // when profileName differs. The first render always applies.
        val shouldDoAnything = oldValue == null ||
                if (model.isEditStateActive && oldValue.isEditStateActive) false
                // Пока идёт редактирование, поля не перезаписываются (введённое значение может разойтись со стором).
                // После выхода из редактирования обновляем всегда, в остальных случаях - только при смене имени.
                else if (oldValue.isEditStateActive) true
                else model.toolbarModel.profileName != oldValue.toolbarModel.profileName

        if (shouldDoAnything) {

            val profileName = model.toolbarModel.profileName

            binding.myProfileCredentials.run {

                // myProfileName is nullable; layouts without it update only the three input
                // fields.
                myProfileName?.setText(profileName.fullName)

                // Every field is overwritten from the store's name, which drops any unsaved text
                // left after leaving edit mode.
                myProfileFirstName.setTextWithWatcher(profileName.firstName, firstNameWatcher)
                myProfileLastName.setTextWithWatcher(profileName.lastName, lastNameWatcher)
                myProfilePatronymicName.setTextWithWatcher(profileName.patronymicName, patronymicNameWatcher)
            }
        }
    }

    /**
     * Keeps the whole model because the check needs both isEditStateActive and profileName from
     * the previous render.
     */
    private fun getOldModel(newValue: ProfileView.Model): ProfileView.Model? {
        return oldValue.also {
            oldValue = newValue
        }
    }
}
