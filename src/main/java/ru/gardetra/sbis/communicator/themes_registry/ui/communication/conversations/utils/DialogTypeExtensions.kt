/*
 * Maps each DialogType onto the generated DialogFilter constant of the same name.
 */
package ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.utils

import ru.gardetra.sbis.communicator.declaration.model.DialogType
import ru.gardetra.sbis.communicator.generated.DialogFilter

fun DialogType.toDialogFilter(): DialogFilter {
    // The when has no else branch, so a new DialogType value won't compile until it gets a mapping
    // here.
    return when (this) {
        DialogType.ALL -> DialogFilter.ALL
        DialogType.INCOMING -> DialogFilter.INCOMING
        DialogType.UNREAD -> DialogFilter.UNREAD
        DialogType.UNANSWERED -> DialogFilter.UNANSWERED
        DialogType.DELETED -> DialogFilter.DELETED
    }
}
