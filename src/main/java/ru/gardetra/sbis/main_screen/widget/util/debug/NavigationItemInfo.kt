/*
 * Immutable record of one navigation item's title, two ids and three local-state flags.
 */
package ru.gardetra.sbis.main_screen.widget.util.debug

data class NavigationItemInfo(
    val title: String,
    val itemId: String,
    val navxId: String,
    val isHiddenLocally: Boolean,
    val isLocal: Boolean,
    val isMissingLocally: Boolean
)
