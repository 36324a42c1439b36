package ru.gardetra.sbis.client_contact_utils

/**
 * Действие для OpenSomeContactsForCreationId для показа некоторых допустимых контактов для создания.
 */
data class OpenSomeContactsForCreation(
        /**
         * Действия для создания.
         */
        val actions: List<ContactCreationAction>,
) : CreationAction {
    /**
     * executeCreationActionById has no branch for this id, so it runs no callback.
     */
    override val id: String = "openSomeContactsForCreationId"
}
