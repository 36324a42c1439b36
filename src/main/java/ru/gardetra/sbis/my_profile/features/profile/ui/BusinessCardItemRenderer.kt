/*
 * Shows or hides the lazily created business card item from the model's flag. The flag from the
 * previous render is stored. The view is touched only on the first render or when the flag
 * changes.
 */
package ru.gardetra.sbis.my_profile.features.profile.ui

import android.view.View
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import kotlin.Lazy

/**
 * Рендерер видимости пункта визитки по [ProfileView.Model.businessCardItemIsVisible].
 *
 * @param businessCardItem лениво создаваемая вёрстка пункта визитки.
 */
internal class BusinessCardItemRenderer(
    private val businessCardItem: Lazy<View?>
) : ViewRenderer<ProfileView.Model> {

    private var oldValue: Boolean? = null

    override fun render(model: ProfileView.Model) {
        val isVisible = model.businessCardItemIsVisible
        val oldValue = getOldIsVisible(isVisible)

        val shouldDoAnything = oldValue == null || isVisible != oldValue
        if (shouldDoAnything) {
            // Reading value creates the item on first access, even when it is about to be hidden.
            // A null view leaves nothing to change.
            businessCardItem.value?.visibility =  if (isVisible) View.VISIBLE else View.GONE
        }
    }

    private fun getOldIsVisible(newValue: Boolean): Boolean? {
        return oldValue.also {
            oldValue = newValue
        }
    }
}
