/*
 * Enumerates the two anchor options for a selection window, a popup menu or none.
 */
package ru.gardetra.sbis.tasks.ui

enum class SelectionWindowAnchor {
    POPUP_MENU,
    NONE
}
