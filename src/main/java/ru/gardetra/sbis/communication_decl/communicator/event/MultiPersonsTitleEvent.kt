package ru.gardetra.sbis.communication_decl.communicator.event

import ru.gardetra.sbis.person_decl.profile.model.SbisPersonViewData

/**
 * Событие для тулбара, в случае если диалог имеет больше одного участника
 *
 * @property viewData список информаци о профилях в диалоге
 * @property names список имен собеседников в диалоге
 * @property hiddenCount количество оставшихся собеседников, которые не попали в [names]
 */
data class MultiPersonsTitleEvent(
    val viewData: List<SbisPersonViewData>?,
    val names: List<String>?,
    val hiddenCount: Int
) : ConversationToolbarEvent(ConversationToolbarEvent.EventType.MULTI_PERSONS) {

    // Сравнение только по именам и количеству скрытых собеседников, без viewData.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Exact class match, so a subclass instance is never equal to this one.
        if (javaClass != other?.javaClass) return false
        other as MultiPersonsTitleEvent
        if (names != other.names) return false
        return hiddenCount == other.hiddenCount
    }

    /**
     * Uses only names and hiddenCount, the fields equals compares, so equal events hash alike.
     * With null names the hash is just hiddenCount.
     */
    override fun hashCode(): Int {
        return (names?.hashCode() ?: 0) * 31 + hiddenCount
    }
}
