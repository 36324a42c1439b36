/*
 * Enumerates the action kinds a ToolbarData can hold, besides null.
 */
package ru.gardetra.sbis.client_details.ui.models

enum class ToolbarAction {
    EDIT, APPLY, EMPTY
}
