package ru.gardetra.sbis.client_contact_utils

import ru.gardetra.sbis.clients_feature.data.ContactType

/** Идентификатор опции открытия всех контактов для создания. */
const val openAllContactsForCreationId = "openAllContactsForCreationId"

/** Идентификатор опции открытия части контактов для создания. */
const val openSomeContactsForCreationId = "openSomeContactsForCreationId"

/** Идентификатор опции "Создать КД представителя". */
const val representativeCreationActionId = "representativeCreationActionId"

/** Действие позволяющее создать КД. */
sealed interface ContactCreationAction : CreationAction {

    /** Создать КД-представителя. */
    data object CreationRepresentative : ContactCreationAction {
        /**
         * Fixed id, reused as the id of the representative menu item.
         */
        override val id: String = representativeCreationActionId
    }

    /**
     * Создать параметр контакта.
     *
     * @property type тип контакта
     */
    data class CreationContact(val type: ContactType) : ContactCreationAction {
        /**
         * Id is the enum constant name, for example "PHONE" for ContactType.PHONE, so two actions
         * with the same type get equal ids.
         */
        override val id: String = type.name
    }
}
