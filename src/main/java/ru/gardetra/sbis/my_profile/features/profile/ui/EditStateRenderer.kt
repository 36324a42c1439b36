package ru.gardetra.sbis.my_profile.features.profile.ui

import android.view.View
import android.view.ViewGroup
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import ru.gardetra.sbis.design.sbis_text_view.setSabyIcon
import ru.gardetra.sbis.my_profile.R
import ru.gardetra.sbis.my_profile.databinding.MyProfileFragmentBinding
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Рендерер режима редактирования [ProfileView.Model.isEditStateActive]:
 * настраивает заголовок шапки, кнопку сохранения и левую иконку Toolbar-a.
 *
 * @param binding binding фрагмента профиля (шапка с коллапсированием, Toolbar, блок с именем сотрудника).
 * @param isNavigationEnabled доступность навигации по кнопке "Назад" из шапки профиля.
 */
internal class EditStateRenderer(
    private val binding: MyProfileFragmentBinding,
    private val isNavigationEnabled: Boolean
) : ViewRenderer<ProfileView.Model> {

    private var oldValue: Boolean? = null

    override fun render(model: ProfileView.Model) {
        val isEditable = model.isEditStateActive
        val oldValue = getOldEditState(isEditable)

        val shouldDoAnything = oldValue == null || isEditable != oldValue
        if (shouldDoAnything) {
            // With the name shown in the credentials block, the collapsing title would duplicate
            // it. Without myProfileName the title stays on.
            binding.collapsingToolbar?.let {

                // В режиме редактирования прячем заголовок шапки, если имя показывается в блоке ФИО.
                it.isTitleEnabled = !isEditable || binding.myProfileCredentials.myProfileName == null
            }

            binding.profileTitleView?.run {

                // В режиме редактирования добавляем отступ справа под свёрнутое имя.
                layoutParams = (layoutParams as ViewGroup.MarginLayoutParams).apply {

                    // Outside edit mode the end margin is reset to 0 and not restored to any
                    // earlier value.
                    marginEnd = if (isEditable) binding.root.resources
                        .getDimensionPixelOffset(R.dimen.my_profile_status_padding_for_collapsing_name)
                    else 0
                }
            }

            binding.myProfileEditDoneBtn.visibility = if (isEditable) View.VISIBLE else View.GONE
            binding.myProfileToolbar.run {
                // The close and back glyphs share one slot, so the icon must be reset in both
                // branches.
                leftIcon.setSabyIcon(if (isEditable) SabyIcon.Icon.multiplication else SabyIcon.Icon.arrowBack)
                // В режиме редактирования кнопка закрытия доступна всегда.
                leftPanel.visibility = if (isEditable || isNavigationEnabled) View.VISIBLE else View.GONE
            }

            // Leaving edit mode does not expand the header again.
            if (isEditable) {
                // При входе в режим редактирования сворачиваем шапку.
                binding.myProfileAppBar?.setExpanded(false)
            }
        }
    }

    private fun getOldEditState(newValue: Boolean): Boolean? {
        return oldValue.also {
            oldValue = newValue
        }
    }
}
