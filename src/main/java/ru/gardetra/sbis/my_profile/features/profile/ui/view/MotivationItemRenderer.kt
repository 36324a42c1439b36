/*
 * Shows or hides the motivation bar from the model, changing the view only on the first render or
 * when the flag flips. The lazy binding is created once the bar must be shown.
 */
package ru.gardetra.sbis.my_profile.features.profile.ui.view

import androidx.core.view.isVisible
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import ru.gardetra.sbis.my_profile.databinding.MyProfileMotivationItemMviBinding
import ru.gardetra.sbis.my_profile.features.profile.ui.ProfileView

/**
 * Рендерер для отображения или скрытия бара мотиваций.
 */
internal class MotivationItemRenderer(
    private val motivationItem: Lazy<MyProfileMotivationItemMviBinding>
) : ViewRenderer<ProfileView.Model> {
    private var oldValue: Boolean? = null
    override fun render(model: ProfileView.Model) {
        val newValue = model.motivationItemIsVisible
        val oldVal = oldValue
        oldValue = newValue
        if (
            oldVal == null || oldVal != newValue
        ) {
            if (newValue) {
                motivationItem.value.root.isVisible = true
            } else if (motivationItem.isInitialized()) {
                motivationItem.value.root.isVisible = false
            }
        }
    }
}
