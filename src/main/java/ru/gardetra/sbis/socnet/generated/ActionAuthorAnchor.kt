/*
 * Holds an optional pair of date and author UUID used as a position anchor, with equality, hashing
 * and text form all built from both fields. Null fields are allowed: they compare equal to null
 * and hash as 0.
 */
package ru.gardetra.sbis.socnet.generated

/**Якорь по дате и автору действия с документом. */
class ActionAuthorAnchor (
        /**Дата. */
        var dateTime: java.util.Date? = null,
        /**Идентификатор автора. */
        var authorUuid: java.util.UUID? = null
) {
    override fun equals(other: Any?): Boolean {
        return other is ActionAuthorAnchor
                && this.dateTime == other.dateTime
                && this.authorUuid == other.authorUuid
    }

    override fun hashCode(): Int {
        var result = 17
        // With both fields null the hash stays predictable: 17 becomes 31*17 = 527, then 31*527 =
        // 16337, so every empty anchor lands in the same bucket.
        result = 31 * result + (this.dateTime?.hashCode() ?: 0)
        result = 31 * result + (this.authorUuid?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        var output = "ActionAuthorAnchor{"
        output += "dateTime=" + this.dateTime
        output += ",authorUuid=" + this.authorUuid
        output += "}"
        return output
    }
}
