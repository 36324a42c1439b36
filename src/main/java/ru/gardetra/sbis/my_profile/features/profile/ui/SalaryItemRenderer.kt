package ru.gardetra.sbis.my_profile.features.profile.ui

import android.view.View
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import kotlin.Lazy
import ru.gardetra.sbis.my_profile.databinding.MyProfileMotivationItemMviBinding

/**
 * Рендерер видимости пункта "Зарплата" по [ProfileView.Model.salaryItemIsVisible].
 *
 * @param salaryItem лениво создаваемая вёрстка пункта [MyProfileMotivationItemMviBinding].
 */
internal class SalaryItemRenderer(
    private val salaryItem: Lazy<MyProfileMotivationItemMviBinding>
) : ViewRenderer<ProfileView.Model> {

    private var oldValue: Boolean? = null

    override fun render(model: ProfileView.Model) {
        val isVisible = model.salaryItemIsVisible
        val oldValue = getOldIsVisible(isVisible)

        val shouldDoAnything = oldValue == null || isVisible != oldValue
        if (shouldDoAnything) {
            // Reading value inflates the stub the first time the item becomes visible.
            if (isVisible) salaryItem.value.root.visibility =  View.VISIBLE
            else {
                // Скрываем пункт, только если он уже создан.
                // В противном случае скрывать нечего.
                if (salaryItem.isInitialized()) salaryItem.value.root.visibility =  View.GONE
            }
        }
    }

    private fun getOldIsVisible(newValue: Boolean): Boolean? {
        return oldValue.also {
            oldValue = newValue
        }
    }
}
