package ru.gardetra.sbis.calendar.util

import java.util.UUID

import ru.gardetra.sbis.common.util.UUIDUtils

import timber.log.Timber

/**
 * Делегат для формирования owner UUID.
 * При неудачной попытке с [personId] - используется [UUIDUtils.NIL_UUID]
 *
 */
class OwnerUUIDDelegateImpl(personId: String?) : OwnerUUIDDelegate {

    /**
     * The UUID is parsed on first access. A null or malformed personId logs a warning and yields
     * NIL_UUID instead of throwing.
     */
    override val ownerUUID: UUID by lazy {
        try {
            UUID.fromString(personId)
        } catch (e: Exception) {
            Timber.w(e)
            UUIDUtils.NIL_UUID
        }
    }
}
