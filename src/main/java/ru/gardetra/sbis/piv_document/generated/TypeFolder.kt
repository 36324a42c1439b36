/*
 * Describes a folder by id, name and item type, which default to 0, an empty string and
 * ItemTypeEnum.INCENTIVE. equals, hashCode and toString all use these three fields, so a folder
 * can act as a map key or set element as long as its fields do not change afterwards.
 */
package ru.gardetra.sbis.piv_document.generated

/**
 * Тип папки всех сущностей
 */
class TypeFolder() {
    var id: Long = 0

    var name: String = ""

    var itemType: ItemTypeEnum = ItemTypeEnum.INCENTIVE

    constructor(
        id: Long,
        name: String,
        itemType: ItemTypeEnum
    ) : this() {
        this.id = id
        this.name = name
        this.itemType = itemType
    }

    override fun equals(other: Any?): Boolean {
        if (other !is TypeFolder) return false
        return id == other.id &&
                name == other.name &&
                itemType == other.itemType
    }

    override fun hashCode(): Int {
        var result = 17
        result = 31 * result + id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + itemType.hashCode()
        return result
    }

    override fun toString(): String {
        var res = "TypeFolder{"
        res += "id=" + id
        res += ",name=" + name
        res += ",itemType=" + itemType
        res += "}"
        return res
    }

}
