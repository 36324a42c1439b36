/*
 * Shows the toolbar's right icon outside edit mode and sets its glyph. It redraws when edit mode
 * or the right icon changes. The whole previous model is stored only to compare those two fields.
 */
package ru.gardetra.sbis.my_profile.features.profile.ui

import android.view.View
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import ru.gardetra.sbis.my_profile.databinding.MyProfileFragmentBinding
import ru.gardetra.sbis.design.sbis_text_view.setSabyIcon

/**
 * Рендерер правой иконки Toolbar-a.
 * Срабатывает при изменении [ProfileView.Model.isEditStateActive] или правой иконки в [ProfileView.Model.toolbarModel].
 *
 * @param binding binding фрагмента профиля (для показа или скрытия правой иконки).
 */
internal class ToolbarRenderer(
    private val binding: MyProfileFragmentBinding,
) : ViewRenderer<ProfileView.Model> {

    private var oldValue: ProfileView.Model? = null

    override fun render(model: ProfileView.Model) {
        val oldValue = getOldModel(model)

        val shouldDoAnything = oldValue == null ||
                oldValue.isEditStateActive != model.isEditStateActive ||
                oldValue.toolbarModel.rightIcon != model.toolbarModel.rightIcon

        if (shouldDoAnything) {

            val toolbarModel = model.toolbarModel
            binding.myProfileToolbar.run {

                // Hidden in edit mode or when there is no icon. For example, not editing and
                // having an icon gives VISIBLE.
                rightPanel1.visibility =
                    if (!model.isEditStateActive && toolbarModel.rightIcon != null) View.VISIBLE else View.GONE
                // The glyph is updated whenever an icon is present, even while the panel is
                // hidden, so it is already set when edit mode ends.
                toolbarModel.rightIcon?.let { rightIcon1.setSabyIcon(it) }
            }
        }
    }

    private fun getOldModel(newValue: ProfileView.Model): ProfileView.Model? {
        return oldValue.also {
            oldValue = newValue
        }
    }
}
