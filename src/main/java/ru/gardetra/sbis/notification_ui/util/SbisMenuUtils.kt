/*
 * Shows an SbisMenu anchored to a view, right-aligned on screen with a solid dim. Also wires
 * per-key click handlers onto menu items before they are passed to it.
 */
package ru.gardetra.sbis.notification_ui.util

import android.view.View
import androidx.annotation.DimenRes
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.design.container.DimType
import ru.gardetra.sbis.design.container.locator.HorizontalAlignment
import ru.gardetra.sbis.design.design_menu.SbisMenu
import ru.gardetra.sbis.design.design_menu.SbisMenuItem
import ru.gardetra.sbis.design.design_menu.model.MenuSelectionType
import ru.gardetra.sbis.design.design_menu.showMenuWithScreenAlignment

fun showMenu(
    hostFragment: Fragment,
    anchorView: View,
    options: List<SbisMenuItem>,
    selectionType: MenuSelectionType,
    @DimenRes customWidth: Int
) {
    val menu = SbisMenu(
        items = options,
        selectionType = selectionType,
        twoLinesItemsTitle = true
    )
    menu.showMenuWithScreenAlignment(
        hostFragment.childFragmentManager,
        anchorView,
        HorizontalAlignment.RIGHT,
        DimType.SOLID,
        menuWidth = customWidth
    )
}

/**
 * Overwrites the handler of each SbisMenuItem in the map itself, so the items stay bound to this
 * handler afterwards. Each item invokes handler with its own key. The order of the returned list
 * follows the map's iteration order.
 */
fun <Type> Map<Type, SbisMenuItem>.toOptionList(handler: (Type) -> Unit): List<SbisMenuItem> {
    forEach {
        it.value.handler = { handler.invoke(it.key) }
    }
    return this.values.toList()
}
