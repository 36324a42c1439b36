/*
 * Toggles the business-card view's visibility from the model, touching the view only on the first
 * render or when the flag changes.
 */
package ru.gardetra.sbis.my_profile.features.profile.ui.view

import android.view.View
import androidx.core.view.isVisible
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import ru.gardetra.sbis.my_profile.features.profile.ui.ProfileView

/**
 * Рендерер для отображения или скрытия бара бизнес-карты.
 */
internal class BusinessCardItemRenderer(
    private val businessCardItem: Lazy<View?>
) : ViewRenderer<ProfileView.Model> {
    private var oldValue: Boolean? = null
    override fun render(model: ProfileView.Model) {
        val newValue = model.businessCardItemIsVisible
        val oldVal = oldValue
        oldValue = newValue
        if (
            oldVal == null || oldVal != newValue
        ) {
            // Reading value forces the lazy view; if it yields null, nothing is shown, yet the
            // flag still counts as applied.
            businessCardItem.value?.isVisible = newValue
        }
    }
}
