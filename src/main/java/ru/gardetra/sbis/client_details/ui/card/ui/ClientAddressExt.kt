package ru.gardetra.sbis.client_details.ui.card.ui

import java.util.UUID
import ru.gardetra.sbis.clients_decl.data.AddressModel

/**
 * Создать черновик адреса.
 *
 * @param text текст адреса.
 */
fun createAddressDraft(text: String = ""): AddressModel {
    // A random id makes every draft a separate key in AddressListView, even when drafts have equal
    // text.
    return AddressModel(
        id = UUID.randomUUID(),
        address = text,
    )
}
