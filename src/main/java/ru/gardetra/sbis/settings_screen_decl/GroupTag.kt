/*
 * Tags an item can report through groupTag to name its settings group.
 */
package ru.gardetra.sbis.settings_screen_decl

enum class GroupTag {
    ACCOUNT_SETTINGS,
    MAIN_SETTINGS,
    SECONDARY_SETTINGS,
    DEBUG_SETTINGS
}
