package ru.gardetra.sbis.calendar.util

import java.util.UUID

/**
 * Владелец данных календаря: его UUID.
 */
interface OwnerUUIDDelegate {

    /** UUID владельца. */
    val ownerUUID: UUID
}
