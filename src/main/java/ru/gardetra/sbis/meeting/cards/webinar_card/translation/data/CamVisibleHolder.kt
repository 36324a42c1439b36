/*
 * Keeps a camera visibility flag per UUID; a stored null and a missing key both read back as null.
 */
package ru.gardetra.sbis.meeting.cards.webinar_card.translation.data

import java.util.HashMap
import java.util.UUID

class CamVisibleHolder(
    private val camVisibleList: HashMap<UUID, Boolean?> = HashMap()
) {

    fun getVisible(uuid: UUID): Boolean? = camVisibleList[uuid]

    fun add(uuid: UUID, visible: Boolean?) {
        camVisibleList[uuid] = visible
    }

    fun clear() {
        camVisibleList.clear()
    }
}
