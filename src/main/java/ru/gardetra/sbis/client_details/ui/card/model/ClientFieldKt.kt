@file:JvmName("ClientFieldKt")

package ru.gardetra.sbis.client_details.ui.card.model

import ru.gardetra.sbis.clients_decl.data.Client

/**
 * Клиент-физлицо из [ClientBase] или null, если клиент другого типа.
 */
internal fun ClientBase.getPerson(): Client.Person? {
    return client as? Client.Person
}

/** Применяет [update], если клиент - физлицо, иначе возвращает клиента без изменений. */
internal inline fun Client.updatePerson(update: (Client.Person) -> Client.Person): Client {
    // Legal clients pass through unchanged, so person-only fields are skipped for them.
    val person = this as? Client.Person
    return if (person != null) update(person) else this
}
