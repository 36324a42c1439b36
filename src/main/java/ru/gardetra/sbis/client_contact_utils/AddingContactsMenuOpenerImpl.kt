package ru.gardetra.sbis.client_contact_utils

import androidx.fragment.app.Fragment

import ru.gardetra.sbis.design.design_menu.SbisMenu
import ru.gardetra.sbis.design.design_menu.model.MenuPanelHeightMode
import ru.gardetra.sbis.design.design_menu.model.MenuPanelSettings
import ru.gardetra.sbis.design.design_menu.showPanel

/**
 * Сущность открытия панели меню для добавления контакта для некоторого КД.
 */
class AddingContactsMenuOpenerImpl : AddingContactsMenuOpener {

    /**
     * Открыть панель выбора типа контакта для заполнения.
     *
     * @param fragment фрагмент, ведущий к заполнению контакта.
     * @param createMenu функция создания меню с помощью фабрики.
     */
    private fun openPanel(
        fragment: Fragment,
        createMenu: (menuFactory: AddingContactsMenuFactory) -> SbisMenu
    ) {
        // requireContext throws IllegalStateException when the fragment is not attached, so open
        // the panel only while it is attached.
        val context = fragment.requireContext()
        val menuFactory = AddingContactsMenuFactory(context)
        val menu = createMenu(menuFactory)
        // FitContent sizes the panel's peek height to the menu content.
        val panelSettings = MenuPanelSettings(
            heightMode = MenuPanelHeightMode.FitContent
        )
        // Uses the child fragment manager, so the panel belongs to this fragment rather than to
        // its activity.
        menu.showPanel(
            context = context,
            fragmentManager = fragment.childFragmentManager,
            panelSettings = panelSettings
        )
    }

    override fun openAddingContactsPanel(fragment: Fragment, items: List<CreationAction>) {
        openPanel(fragment) { menuFactory ->
            menuFactory.createAddingContactsMenu(items)
        }
    }
}
