/*
 * Holds one node of a channel hierarchy: its UUID, name, optional parent and root name, item kind,
 * group flag, path of strings, icon and group type. Every field is mutable and takes part in
 * equality, hashing and text output, so two instances match only when all nine fields match, with
 * path compared as list contents.
 */
package ru.gardetra.sbis.consultations.generated

import java.util.ArrayList
import java.util.UUID

class ChannelHierarchyViewModel (
    
    var id: UUID,
    
    var name: String,
    
    var parentId: UUID?,
    
    var rootName: String?,
    
    var itemType: ChannelHeirarchyItemType,
    
    var isGroup: Boolean,
    
    var path: ArrayList<String>,
    
    var icon: ChannelIconType,
    
    var groupType: ChannelGroupType

) {

    /**
     * Each call draws a fresh random UUID, so two default-built instances are never equal even
     * though their other fields start identical.
     */
    constructor() : this (UUID.randomUUID(), "", null, null, ChannelHeirarchyItemType.CHANNEL_FOLDER, false, ArrayList<String>(), ChannelIconType.UNKNOWN, ChannelGroupType.SUPPORT){
    }
    
    override fun equals(other: Any?): Boolean =
        other is ChannelHierarchyViewModel &&
        id == other.id &&
        name == other.name &&
        parentId == other.parentId &&
        rootName == other.rootName &&
        itemType == other.itemType &&
        isGroup == other.isGroup &&
        path == other.path &&
        icon == other.icon &&
        groupType == other.groupType
    
    /**
     * Folds each field into 17 with the factor 31, in the same order as equals, and a null
     * parentId or rootName adds 0. Changing a field after the instance goes into a hash set or map
     * key changes this value.
     */
    override fun hashCode(): Int {
        var result = 17
        result = 31 * result + id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + (parentId?.hashCode() ?: 0)
        result = 31 * result + (rootName?.hashCode() ?: 0)
        result = 31 * result + itemType.hashCode()
        result = 31 * result + isGroup.hashCode()
        result = 31 * result + path.hashCode()
        result = 31 * result + icon.hashCode()
        result = 31 * result + groupType.hashCode()
        
        return result
    }
    
    override fun toString(): String {
        var result = "ChannelHierarchyViewModel{"
        result += "id=${id}"
        result += ",name=${name}"
        result += ",parentId=${parentId}"
        result += ",rootName=${rootName}"
        result += ",itemType=${itemType}"
        result += ",isGroup=${isGroup}"
        result += ",path=${path}"
        result += ",icon=${icon}"
        result += ",groupType=${groupType}"
        result += "}"
        return result
    }
}
