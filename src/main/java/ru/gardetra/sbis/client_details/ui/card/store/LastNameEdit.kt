/*
 * Applies a last-name edit intent to a full name and returns the changed copy.
 */
package ru.gardetra.sbis.client_details.ui.card.store

import ru.gardetra.sbis.clients_feature.data.ClientName

/** Через интент меняет значение фамилии [ClientName.Fio]. */
internal class LastNameEdit(
    private val intent: ClientCardStore.Intent
) : (ClientName.Fio) -> ClientName.Fio {
    override fun invoke(fio: ClientName.Fio): ClientName.Fio {
        // Any other intent type fails the cast, and the first name and patronymic stay unchanged.
        return fio.copy(last = (intent as ClientCardStore.Intent.EditLastName).text)
    }
}
