/*
 * Puts the edit-done button into the top navigation's right actions when the model enters edit
 * state, acting only on the first render or when the flag changes.
 */
package ru.gardetra.sbis.my_profile.features.profile.ui.view

import com.arkivanov.mvikotlin.core.view.ViewRenderer
import ru.gardetra.sbis.design.buttons.SbisRoundButton
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationActionItem
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView
import ru.gardetra.sbis.my_profile.features.profile.ui.ProfileView

/**
 * Рендерер отображения кнопки завершения редактирования.
 */
internal class EditDoneButtonRenderer(
    private val topNavigation: SbisTopNavigationView,
    private val editDoneButton: SbisRoundButton
) : ViewRenderer<ProfileView.Model> {
    /**
     * Flag from the previous render; it stays null until render first runs, so the first model
     * always passes the check.
     */
    private var oldValue: Boolean? = null
    override fun render(model: ProfileView.Model) {
        val newValue = model.isEditStateActive
        val oldVal = oldValue
        oldValue = newValue
        if (
            oldVal == null ||
            oldVal != newValue
        ) {
            // Only a change to true writes the actions, replacing any earlier list with a single
            // custom-view item.
            if (newValue) {
                topNavigation.rightActions =
                    listOf(SbisTopNavigationActionItem.CustomView(editDoneButton))
            }
        }
    }
}
