/*
 * Holds one folder pagination anchor (id, name, group flag) as a mutable value whose equality,
 * hash and text form all use all three fields.
 */
package ru.gardetra.sbis.consultations.generated

/**
 * Model representing a consultations channel folder pagination anchor item
 * 
 * 
 * ChannelFolderAnchor
 */
class ChannelFolderAnchor(
    /**
     * Id
     * 
     * 
     * ChannelFolderModel Id
     */
    var id: java.util.UUID,
    /**
     * Name
     * 
     * 
     * Name
     */
    var name: String,
    /**
     * IsGroup
     * 
     * 
     * IsGroup
     */
    var isGroup: Boolean
) {
    override fun equals(other: Any?): Boolean {
        // Equal only when id, name and isGroup all match, so the same id with another name counts
        // as a different anchor.
        return (other is ChannelFolderAnchor
                && id == other.id
                && name == other.name
                && isGroup == other.isGroup
                )
    }

    override fun hashCode(): Int {
        val __pcwt__result = 17
        // Hashes the same three fields equals compares, seeded with 17 and folded by 31 in order
        // id, name, isGroup.
        var __pcwt__result_1 = __pcwt__result * 31 + id.hashCode()
        __pcwt__result_1 = __pcwt__result_1 * 31 + name.hashCode()
        __pcwt__result_1 = __pcwt__result_1 * 31 + isGroup.hashCode()
        return __pcwt__result_1
    }

    override fun toString(): String {
        // Builds text such as ChannelFolderAnchor{id=<uuid>,name=Docs,isGroup=true}.
        val __pcwt__result = "ChannelFolderAnchor{"
        var __pcwt__result_1 = __pcwt__result + "id=" + id
        __pcwt__result_1 = __pcwt__result_1 + ",name=" + name
        __pcwt__result_1 = __pcwt__result_1 + ",isGroup=" + isGroup
        __pcwt__result_1 = __pcwt__result_1 + "}"
        return __pcwt__result_1
    }
}
