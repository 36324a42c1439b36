package ru.gardetra.sbis.person_card.features.card.store.intents.contacts

/**
 * Идентификаторы действий и ключи запросов контекстного меню телефонного контакта.
 */
internal object PhoneContactMenuActionId {

    const val CLOSE_KEY = "PersonCard_phone_contact_menu_colose_request_key"
    const val REQUEST_KEY = "PersonCard_phone_contact_menu_request_key"
    /**
     * CALL and COPY must match the ids that PhoneContactMenuAction.fromId parses.
     */
    const val CALL = "phone_contact_call"
    const val COPY = "phone_contact_copy"
}
