/*
 * Describes a type by id, name, icon, item type and a list of ints named highlight. The
 * no-argument constructor sets 0, empty strings, ItemTypeEnum.INCENTIVE and a new empty list.
 * Equality and hashing cover all five fields.
 */
package ru.gardetra.sbis.piv_document.generated

/**
 * Описание нового тип
 */
class TypeInfo() {
    var id: Long = 0

    var name: String = ""

    var icon: String = ""

    var itemType: ItemTypeEnum = ItemTypeEnum.INCENTIVE

    var highlight: ArrayList<Int> = arrayListOf<Int>()

    constructor(
        id: Long,
        name: String,
        icon: String,
        itemType: ItemTypeEnum,
        highlight: ArrayList<Int>
    ) : this() {
        this.id = id
        this.name = name
        this.icon = icon
        this.itemType = itemType
        // Stores the caller's list itself, so a later change made through either reference is seen
        // through the other and alters the results of equals and hashCode.
        this.highlight = highlight
    }

    override fun equals(other: Any?): Boolean {
        // highlight is compared with ArrayList equality, so it matches only the same ints in the
        // same order.
        if (other !is TypeInfo) return false
        return id == other.id &&
                name == other.name &&
                icon == other.icon &&
                itemType == other.itemType &&
                highlight == other.highlight
    }

    override fun hashCode(): Int {
        var result = 17
        result = 31 * result + id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + icon.hashCode()
        result = 31 * result + itemType.hashCode()
        result = 31 * result + highlight.hashCode()
        return result
    }

    override fun toString(): String {
        var res = "TypeInfo{"
        res += "id=" + id
        res += ",name=" + name
        res += ",icon=" + icon
        res += ",itemType=" + itemType
        res += ",highlight=" + highlight
        res += "}"
        return res
    }

}
