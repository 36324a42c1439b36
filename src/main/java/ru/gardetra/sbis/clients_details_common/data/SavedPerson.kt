package ru.gardetra.sbis.clients_details_common.data

import ru.gardetra.sbis.clients_decl.data.Client
import ru.gardetra.sbis.clients_feature.data.Contact

/**
 * Контакт с вложенными контактами.
 * @param client - Контакт.
 * @param contacts - Список вложенных контактов.
 */
data class SavedPerson(
    val client: Client.Person,
    val contacts: List<Contact>
)
