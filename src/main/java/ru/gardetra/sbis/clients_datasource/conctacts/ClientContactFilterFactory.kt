/*
 * Holds mutable filter settings for one client and packs their current values into a new
 * ClientContactFilter on each create call.
 */
package ru.gardetra.sbis.clients_datasource.conctacts

import java.util.UUID

import ru.gardetra.sbis.crm.generated.ClientContactFilter

class ClientContactFilterFactory(var clientId: UUID) {

    var noMasking: Boolean = false

    var searchQuery: String? = null

    var uuids: ArrayList<UUID> = ArrayList()

    fun create(): ClientContactFilter =
        ClientContactFilter(
            clientId,
            noMasking,
            uuids,
            searchQuery
        )
}
