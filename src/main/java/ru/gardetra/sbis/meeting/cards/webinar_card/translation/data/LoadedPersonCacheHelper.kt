/*
 * Caches person models by UUID in an unbounded map; re-adding a UUID replaces its model, and
 * misses return null.
 */
package ru.gardetra.sbis.meeting.cards.webinar_card.translation.data

import java.util.HashMap
import java.util.UUID

internal class LoadedPersonCacheHelper {

    private val personCache: HashMap<UUID, WebinarPersonModel> = hashMapOf()

    fun addPerson(uuid: UUID, model: WebinarPersonModel) {
        personCache[uuid] = model
    }

    fun getPerson(uuid: UUID): WebinarPersonModel? = personCache[uuid]
}
