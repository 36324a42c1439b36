/*
 * Applies a first-name edit intent to a full name and returns the changed copy.
 */
package ru.gardetra.sbis.client_details.ui.card.store

import ru.gardetra.sbis.clients_feature.data.ClientName

/** Через интент меняет значение имени [ClientName.Fio]. */
internal class FirstNameEdit(
    private val intent: ClientCardStore.Intent
) : (ClientName.Fio) -> ClientName.Fio {
    override fun invoke(fio: ClientName.Fio): ClientName.Fio {
        // Any other intent type fails the cast, and the last name and patronymic stay unchanged.
        return fio.copy(first = (intent as ClientCardStore.Intent.EditFirstName).text)
    }
}
