/*
 * Drives navigation inside the selection screen through the given FragmentManager. Folder contents
 * are swapped into one container and pushed onto the back stack, so back and closeAllFolders close
 * them by popping entries. It also builds a single-choice menu from a list of options, checks the
 * option equal to the current value, and anchors the menu to a view tagged with the item's id.
 */
package ru.gardetra.sbis.design_selection.ui.main.router

import androidx.annotation.IdRes
import androidx.fragment.app.FragmentManager
import ru.gardetra.sbis.communication_decl.selection.options.SelectionOption
import ru.gardetra.sbis.design.container.locator.AnchorHorizontalLocator
import ru.gardetra.sbis.design.container.locator.AnchorVerticalLocator
import ru.gardetra.sbis.design.container.locator.HorizontalAlignment
import ru.gardetra.sbis.design.container.locator.TagAnchorHorizontalLocator
import ru.gardetra.sbis.design.container.locator.TagAnchorVerticalLocator
import ru.gardetra.sbis.design.container.locator.VerticalAlignment
import ru.gardetra.sbis.design.design_menu.SbisMenu
import ru.gardetra.sbis.design.design_menu.SbisMenuItem
import ru.gardetra.sbis.design.design_menu.model.ItemSelectionState
import ru.gardetra.sbis.design.design_menu.model.MenuItemSettings
import ru.gardetra.sbis.design.design_menu.model.MenuSelectionType
import ru.gardetra.sbis.design.design_menu.showMenu
import ru.gardetra.sbis.design.theme.global_variables.IconColor
import ru.gardetra.sbis.design_selection.contract.data.SelectionFolderItem
import ru.gardetra.sbis.design_selection.contract.data.SelectionItem
import ru.gardetra.sbis.design_selection.ui.content.SelectionContentFragment

/**
 * Роутер на фрагменты
 */
class SelectionRouter(
    private val fragmentManager: FragmentManager,
    @IdRes private val containerId: Int,
) {

    /**
     * The option value doubles as the menu item id, and the item is checked only when that value
     * equals selectedValue exactly. The handler passes the whole option to the callback rather
     * than just its value.
     */
    private fun getItem(
        option: SelectionOption,
        selectedValue: String?,
        onOptionSelected: (SelectionOption) -> Unit,
    ) = SbisMenuItem(
        title = option.title,
        settings = MenuItemSettings(
            iconColor = IconColor.DEFAULT.toSbisColor(),
            selectionState = if (option.value == selectedValue) ItemSelectionState.CHECKED
            else ItemSelectionState.UNCHECKED
        ),
        id = option.value,
        handler = { onOptionSelected(option) }
    )

    /**
     * Pops synchronously and returns false when the back stack is empty, so callers can tell
     * whether anything was actually closed.
     */
    fun back(): Boolean {
        return fragmentManager.popBackStackImmediate()
    }

    /**
     * Закрывает все фрагменты папок
     */
    fun closeAllFolders() {
        // Keeps popping until popBackStackImmediate reports nothing left, which clears every entry
        // on this manager's back stack. With an empty stack the loop runs once and stops.
        do {
            val backed = back()
        } while (backed)
    }

    /**
     * Открывает фрагмент папки
     */
    fun openFolder(folderItem: SelectionFolderItem) {
        // Each folder replaces the container's current fragment and is recorded as an unnamed
        // back-stack entry, so one back() returns to the previous level. The commit is
        // asynchronous, so the new fragment appears only once the transaction runs.
        fragmentManager.beginTransaction()
            .replace(containerId, SelectionContentFragment.newInstance(folderItem))
            .addToBackStack(null)
            .commit()
    }

    /**
     * Открывает опции действий
     */
    fun showOptionsMenu(
        selectionItem: SelectionItem,
        options: List<SelectionOption>,
        selectedValue: String?,
        onOptionSelected: (SelectionOption) -> Unit,
    ) {
        val items = options.map { getItem(it, selectedValue, onOptionSelected) }
        // Both locators use the item's id as a string tag, placing the menu below the tagged view
        // and centred on it. Single selection allows one checked entry at a time.
        SbisMenu(
            items = items,
            selectionType = MenuSelectionType.Single()
        ).showMenu(
            fragmentManager,
            TagAnchorVerticalLocator(
                AnchorVerticalLocator(VerticalAlignment.BOTTOM),
                selectionItem.id.toString()
            ),
            TagAnchorHorizontalLocator(
                AnchorHorizontalLocator(HorizontalAlignment.CENTER),
                selectionItem.id.toString()
            ),
        )
    }
}
