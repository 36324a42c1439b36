/*
 * Kinds of confirmation that DeleteDialogClicked asks for before a dialog is deleted.
 */
package ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.store

enum class DialogDeleteConfirmationType {
    NONE,
    DELETE_FOREVER,
    DELETE_FOR_ALL
}
