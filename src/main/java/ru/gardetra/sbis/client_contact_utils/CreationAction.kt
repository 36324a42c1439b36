package ru.gardetra.sbis.client_contact_utils

/**
 * Действия при создании контакта
 */
interface CreationAction {
    /**
     * Returned unchanged as CreatingFieldVM.id for each creation field.
     */
    val id: String
}
