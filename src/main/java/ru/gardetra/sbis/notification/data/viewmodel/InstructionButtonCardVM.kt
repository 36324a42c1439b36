/*
 * Holds a card button's label, optional icon, emphasis and optional dialog action.
 */
package ru.gardetra.sbis.notification.data.viewmodel

import ru.gardetra.sbis.design.buttons.base.models.icon.SbisButtonTextIcon
import ru.gardetra.sbis.notification.data.model.action.NotificationDialogAction

/**
 * Only text is required; defaults give a primary button without icon or action.
 */
class InstructionButtonCardVM(
    val text: String,
    val icon: SbisButtonTextIcon? = null,
    val isPrimary: Boolean = true,
    val dialogAction: NotificationDialogAction? = null,
)
