/*
 * Describes one channel list entry with id, icon, label and a numeric group type; all four fields
 * drive equality, hashing and toString.
 */
package ru.gardetra.sbis.consultations.generated

import java.util.UUID

class ChannelListViewModel (
    
    var id: UUID,
    
    var icon: ChannelIconType,
    
    var label: String,
    
    var groupType: Short

) {

    /**
     * Only the id is required; icon defaults to UNKNOWN, label to empty and the Short group type
     * to 0, so entries sharing an id still differ once any other field changes.
     */
    constructor(id: UUID) : this (id, ChannelIconType.UNKNOWN, "", 0){
    }
    
    override fun equals(other: Any?): Boolean =
        other is ChannelListViewModel &&
        id == other.id &&
        icon == other.icon &&
        label == other.label &&
        groupType == other.groupType
    
    override fun hashCode(): Int {
        var result = 17
        result = 31 * result + id.hashCode()
        result = 31 * result + icon.hashCode()
        result = 31 * result + label.hashCode()
        result = 31 * result + groupType.hashCode()
        
        return result
    }
    
    override fun toString(): String {
        var result = "ChannelListViewModel{"
        result += "id=${id}"
        result += ",icon=${icon}"
        result += ",label=${label}"
        result += ",groupType=${groupType}"
        result += "}"
        return result
    }
}
