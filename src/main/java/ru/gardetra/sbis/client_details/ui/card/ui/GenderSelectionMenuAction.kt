/*
 * Opens the gender picker built from the shared genderMenuItems list and anchors it to the
 * fragment's gender value view. Whatever Gender? the tapped item yields is handed to the
 * clickAction supplied by the caller, so this class never stores the choice itself.
 */
package ru.gardetra.sbis.client_details.ui.card.ui

import android.view.View

import androidx.fragment.app.Fragment

import ru.gardetra.sbis.client_details.R
import ru.gardetra.sbis.clients_feature.data.Gender
import ru.gardetra.sbis.clients_views.menu.GenderSelectionMenuFactory
import ru.gardetra.sbis.clients_views.menu.genderMenuItems
import ru.gardetra.sbis.design.container.locator.AnchorHorizontalLocator
import ru.gardetra.sbis.design.container.locator.AnchorVerticalLocator
import ru.gardetra.sbis.design.container.locator.HorizontalAlignment
import ru.gardetra.sbis.design.container.locator.VerticalAlignment
import ru.gardetra.sbis.design.design_menu.showMenu

/**
 * Открывает меню выбора пола.
 *
 * @param clickAction Слушатель нажатий на пункты меню выбора пола
 *
 * @see GenderSelectionMenuFactory
 */
internal class GenderSelectionMenuAction(
    private val clickAction: (Gender?) -> Unit
) : (Fragment) -> Unit {

    override fun invoke(receiver: Fragment) {
        // The fragment's view must already exist, because requireView throws otherwise. The anchor
        // is looked up by id inside that layout, so the id has to be present there.
        val genderValueView = receiver.requireView().findViewById<View>(R.id.client_details_gender_value)
        val genderMenu = GenderSelectionMenuFactory(receiver.requireContext())
            .createGenderSelectionMenu(genderMenuItems, clickAction)

        // Both locators point at the same anchor view. The menu is placed by BOTTOM alignment
        // vertically and LEFT alignment horizontally relative to that view.
        genderMenu.showMenu(
            receiver.childFragmentManager,
            AnchorVerticalLocator(VerticalAlignment.BOTTOM).apply { anchorView = genderValueView },
            AnchorHorizontalLocator(HorizontalAlignment.LEFT).apply { anchorView = genderValueView }
        )
    }
}
