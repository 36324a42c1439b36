/*
 * Converts signature states between the generated docflow SignType and the domain EventSignType:
 * the outer mapper turns SignType into EventSignType, and the nested ToController turns it back.
 * Each value maps to the constant of the same name.
 */
package ru.gardetra.sbis.document.repository.impl.mapper

import ru.gardetra.sbis.mobile.docflow.generated.SignType
import ru.gardetra.sbis.document.decl.data.passages.EventSignType

class EventSignTypeMapper : BaseMapper<SignType, EventSignType>() {

    override fun map(type: ru.gardetra.sbis.mobile.docflow.generated.SignType): EventSignType {
        // This when has no else, so it must cover every SignType value, and a new constant stops
        // compilation until it is mapped here.
        return when (type) {
            SignType.NOT_SIGNED -> EventSignType.NOT_SIGNED
            SignType.BOTH -> EventSignType.BOTH
            SignType.MINE -> EventSignType.MINE
            SignType.FOREIGN -> EventSignType.FOREIGN
        }
    }

    /**
     * Reverse of the outer map, so mapping a value out and back returns the same value.
     */
    class ToController : BaseMapper<EventSignType, ru.gardetra.sbis.mobile.docflow.generated.SignType>() {
        override fun map(type: EventSignType): ru.gardetra.sbis.mobile.docflow.generated.SignType {
            // No else here either, so every EventSignType constant must have a branch.
            return when (type) {
                EventSignType.NOT_SIGNED -> SignType.NOT_SIGNED
                EventSignType.BOTH -> SignType.BOTH
                EventSignType.MINE -> SignType.MINE
                EventSignType.FOREIGN -> SignType.FOREIGN
            }
        }
    }
}
