package ru.gardetra.sbis.client_contact_utils

/**
 * Действие для показа меню всех допустимых контактов для создания.
 */
data object OpenAllContactsForCreation : CreationAction {
    /**
     * executeCreationActionById matches this id and runs its otherAction callback.
     */
    override val id: String = "openAllContactsForCreationId"
}
