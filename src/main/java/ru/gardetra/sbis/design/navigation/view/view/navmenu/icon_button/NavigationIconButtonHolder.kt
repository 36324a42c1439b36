/*
 * Stores control buttons attached to navigation menu sections and forwards their clicks to one
 * listener. Buttons are found and replaced by an overlap test on section ids, not by exact key
 * equality.
 */
package ru.gardetra.sbis.design.navigation.view.view.navmenu.icon_button

import ru.gardetra.sbis.toolbox_decl.navigation.NavxIdDecl

internal class NavigationIconButtonHolder {

    private var clickListener: NavigationIconButtonClickListener? = null

    private val iconButtons = mutableMapOf<NavxIdDecl, NavigationIconButton>()

    // Последняя из подходящих к разделу записей.
    private fun findIconButton(navxId: NavxIdDecl): MutableMap.MutableEntry<NavxIdDecl, NavigationIconButton>? {
        // mutableMapOf keeps insertion order, so findLast returns the most recently stored
        // matching entry.
        return iconButtons.entries.findLast { it.key.matchesSection(navxId) }
    }

    // Разделы совпадают, если хотя бы один идентификатор одного подходит другому.
    private fun NavxIdDecl.matchesSection(other: NavxIdDecl): Boolean {
        ids.forEach { if (other.matches(it)) return true }
        other.ids.forEach { if (matches(it)) return true }
        return false
    }

    fun dispatchExternalClick(navxId: NavxIdDecl) {
        // Does nothing when no listener is set.
        clickListener?.onIconButtonClicked(navxId)
    }

    fun getIconButton(navxId: NavxIdDecl): NavigationIconButton? {
        return findIconButton(navxId)?.value
    }

    fun setIconButton(navxId: NavxIdDecl, iconButton: NavigationIconButton?) {
        // Removing every overlapping key first keeps one button per section; passing null only
        // removes.
        iconButtons.keys.removeAll { it.matchesSection(navxId) }
        if (iconButton != null) {
            iconButtons[navxId] = iconButton
        }
    }

    fun setIconButtonClickListener(listener: NavigationIconButtonClickListener?) {
        clickListener = listener
    }
}
