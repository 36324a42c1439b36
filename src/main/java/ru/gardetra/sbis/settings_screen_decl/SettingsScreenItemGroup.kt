/*
 * Holds a titled list of settings items, shown with dividers by default.
 */
package ru.gardetra.sbis.settings_screen_decl

data class SettingsScreenItemGroup(
    val title: String,
    val items: List<Item>,
    /** Разделители секций. */
    val hasDividers: Boolean = true
)
