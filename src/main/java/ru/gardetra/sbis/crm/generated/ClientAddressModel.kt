/*
 * Holds one client address as a mutable data class; each instance built without an id gets a fresh
 * random UUID, and equality compares all eight properties.
 */
package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep

import java.util.Date
import java.util.UUID

@Keep
public data class ClientAddressModel(
    public var id: UUID = UUID.randomUUID(),
    public var clientId: UUID = UUID(0, 0),
    public var address: String = "",
    public var type: ru.gardetra.sbis.crm.generated.AddressType = AddressType.ACTUAL_ADDRESS,
    public var order: Long = 0,
    public var pk: Long? = null,
    public var syncState: Long = 0,
    public var lastAction: Date? = null
) {

}
