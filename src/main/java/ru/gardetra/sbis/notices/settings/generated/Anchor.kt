/*
 * Pairs a view model type with an optional id; equality and hash both use the two fields.
 */
package ru.gardetra.sbis.notices.settings.generated

class Anchor(
    var type: ViewModelType,
    var id: Long?) {
    override fun equals(other: Any?): Boolean {
        if (other !is Anchor) return false
        val _other = other
        return type == _other.type && id == _other.id
    }

    override fun hashCode(): Int {
        var _hash = 17
        _hash = _hash * 31 + type.hashCode()
        // A null id hashes to 0 in Kotlin, so the result becomes (17*31 + typeHash)*31.
        _hash = _hash * 31 + id.hashCode()
        return _hash
    }

    override fun toString(): String {
        var result = "Anchor{"
        result += "type=" + type
        result += ",id=" + id
        result += "}"
        return result
    }

    constructor() : this(ViewModelType.REMINDER, null) {

    }

}
