/*
 * Checks that a UUID is not in the given set, so an empty set accepts every UUID.
 */
package ru.gardetra.sbis.edo.timeline.v2.component.store

import java.util.UUID

internal class NotInStateUuidsPredicate(private val stateUuids: Set<UUID>) : (UUID) -> Boolean {
    override operator fun invoke(uuid: UUID) = uuid !in stateUuids
}
