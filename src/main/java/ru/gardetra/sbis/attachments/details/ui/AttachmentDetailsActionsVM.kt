/*
 * Holds the list of action view-models as a single list item of DETAILS_ACTIONS_VIEW_TYPE.
 * Equality and hash depend only on that list, so two items with equal actions count as the same
 * content.
 */
package ru.gardetra.sbis.attachments.details.ui

import ru.gardetra.sbis.attachments.ui.viewmodel.base.UiListItem

/**
 * Вью-модель действий над вложением на экране просмотра информации.
 *
 * @param actionsVMs список вью-моделей действий.
 */
class AttachmentDetailsActionsVM(val actionsVMs: List<AttachmentActionVM>) :
    UiListItem(AttachmentDetailsActionsVM::class.java.name, DETAILS_ACTIONS_VIEW_TYPE) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as AttachmentDetailsActionsVM

        if (actionsVMs != other.actionsVMs) return false

        return true
    }

    override fun hashCode(): Int {
        return actionsVMs.hashCode()
    }
}
