package ru.gardetra.sbis.calendar.eventcards.base.view

import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import ru.gardetra.sbis.common.util.DeviceConfigurationUtils
import ru.gardetra.sbis.design.container.locator.AnchorHorizontalLocator
import ru.gardetra.sbis.design.container.locator.AnchorVerticalLocator
import ru.gardetra.sbis.design.container.locator.HorizontalAlignment
import ru.gardetra.sbis.design.container.locator.VerticalAlignment
import ru.gardetra.sbis.design.design_menu.SbisMenu
import ru.gardetra.sbis.design.design_menu.SbisMenuItem
import ru.gardetra.sbis.design.design_menu.model.ItemSelectionState
import ru.gardetra.sbis.design.design_menu.model.MenuItemSettings
import ru.gardetra.sbis.design.design_menu.model.MenuSelectionType
import ru.gardetra.sbis.design.design_menu.showMenu
import ru.gardetra.sbis.design.design_menu.showPanel

/**
 * Реализация делегата отображения диалога для выбора типа/подтипа события.
 * @see CalendarEventSubtypeDelegate
 */
class CalendarEventSubtypeDelegateImpl: CalendarEventSubtypeDelegate {

    /**
     * The receiver fragment supplies the context and the child fragment manager. requireContext
     * throws if the fragment is not attached.
     */
    override fun Fragment.showSubtypeSelectionDialog(
        subtypeItems: List<EventSubtypeItem>,
        dialogAnchorView: View,
        boundsView: View,
        container: ViewGroup,
        handler: (EventSubtypeItem) -> Unit
    ) {
        // Each subtype becomes one menu item. isSelected sets the checked state, and the handler
        // gets the original item back.
        val items = subtypeItems.map { subtype ->
            SbisMenuItem(
                title = subtype.title,
                settings =  MenuItemSettings(
                    selectionState = if (subtype.isSelected) ItemSelectionState.CHECKED else ItemSelectionState.UNCHECKED
                ),
                handler = { handler(subtype) }
            )
        }
        val menuConfig = SbisMenu(items, selectionType = MenuSelectionType.Single())
        // On phones a panel is shown, and both views and container are ignored. On tablets a menu
        // is anchored to dialogAnchorView, and container is ignored.
        if (!DeviceConfigurationUtils.isTablet(requireContext())) {
            menuConfig.showPanel(requireContext(), childFragmentManager)
        } else {
            // Both locators are anchored to dialogAnchorView. boundsView is passed only by its id.
            menuConfig.showMenu(
                childFragmentManager,
                AnchorVerticalLocator(alignment = VerticalAlignment.BOTTOM).apply {
                    // Для отображения меню под вью
                    anchorView = dialogAnchorView
                },
                AnchorHorizontalLocator(
                    alignment = HorizontalAlignment.LEFT,
                    boundsViewId = boundsView.id,
                    innerPosition = true
                ).apply {
                    // Чтобы меню не висело в воздухе, а всегда было около вью
                    anchorView = dialogAnchorView
                }
            )
        }
    }
}
