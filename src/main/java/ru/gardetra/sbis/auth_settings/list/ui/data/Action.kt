/*
 * Commands that the list view model emits; NONE means nothing is pending.
 */
package ru.gardetra.sbis.auth_settings.list.ui.data

enum class Action {
    NONE,
    SHOW_CLOSE_ALL_SESSION_DIALOG
}
