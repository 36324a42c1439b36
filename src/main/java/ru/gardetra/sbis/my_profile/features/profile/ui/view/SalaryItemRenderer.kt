/*
 * Drives the salary bar's visibility from the model through a motivation-item binding, applying a
 * change only on the first render or when the flag differs from the last one.
 */
package ru.gardetra.sbis.my_profile.features.profile.ui.view

import androidx.core.view.isVisible
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import ru.gardetra.sbis.my_profile.databinding.MyProfileMotivationItemMviBinding
import ru.gardetra.sbis.my_profile.features.profile.ui.ProfileView

/**
 * Рендерер для отображения или скрытия бара зарплаты.
 */
internal class SalaryItemRenderer(
    private val salaryItem: Lazy<MyProfileMotivationItemMviBinding>
) : ViewRenderer<ProfileView.Model> {
    private var oldValue: Boolean? = null
    override fun render(model: ProfileView.Model) {
        val newValue = model.salaryItemIsVisible
        val oldVal = oldValue
        // The new flag is stored before the check, so the next call compares against it.
        oldValue = newValue
        if (
            oldVal == null || oldVal != newValue
        ) {
            if (newValue) {
                salaryItem.value.root.isVisible = true
            } else if (salaryItem.isInitialized()) {
                salaryItem.value.root.isVisible = false
            }
        }
    }
}
