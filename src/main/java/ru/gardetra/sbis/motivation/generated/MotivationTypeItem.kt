/*
 * Mutable id-and-name item whose equality and hash both use the two fields.
 */
package ru.gardetra.sbis.motivation.generated

class MotivationTypeItem (    var id: Long,    var name: String) {
    override fun equals(other: Any?): Boolean {
        return (other is MotivationTypeItem)
            && this.id == other.id
            && this.name == other.name
    }
    /**
     * The hash is computed as (17*31 + id hash)*31 + name hash, and Int overflow wraps, so equal
     * items always hash alike.
     */
    override fun hashCode(): Int {
        var value = 17
        value = value * 31 + id.hashCode()
        value = value * 31 + name.hashCode()
        return value
    }
    override fun toString(): String {
        return "MotivationTypeItem{" +
        "id="+ id +
        "," + "name="+ name +
        "}"
    }
    constructor() : this(
        0L,
        ""
    )
}
