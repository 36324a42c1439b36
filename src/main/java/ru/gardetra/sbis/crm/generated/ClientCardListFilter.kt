/*
 * Holds the parameters of a client card list request: the client to list and whether data masking
 * is skipped. The one-argument constructor sets noMasking to false.
 */
package ru.gardetra.sbis.crm.generated

import java.util.UUID

class ClientCardListFilter {
    /**
     * Client id
     */
    var clientId: UUID

    /**
     * Skip data masking
     */
    var noMasking: Boolean

    constructor(clientId: UUID, noMasking: Boolean) {
        this.clientId = clientId
        this.noMasking = noMasking
    }

    override fun toString(): String {
        return "ClientCardListFilter" +
                "{clientId=" + clientId +
                "," + "noMasking=" + noMasking +
                "}"
    }

    constructor(clientId: UUID) : this(clientId, false)
}
