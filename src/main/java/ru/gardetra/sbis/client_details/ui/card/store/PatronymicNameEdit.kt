/*
 * Applies a patronymic edit intent to a full name and returns the changed copy.
 */
package ru.gardetra.sbis.client_details.ui.card.store

import ru.gardetra.sbis.clients_feature.data.ClientName

/** Через интент меняет значение отчества [ClientName.Fio]. */
internal class PatronymicNameEdit(
    private val intent: ClientCardStore.Intent
) : (ClientName.Fio) -> ClientName.Fio {
    override fun invoke(fio: ClientName.Fio): ClientName.Fio {
        // Any other intent type fails the cast, and the first and last names stay unchanged.
        return fio.copy(patronymic = (intent as ClientCardStore.Intent.EditPatronymicName).text)
    }
}
