/*
 * Carries the phone string that marks the pagination position in address-book lists. Equality and
 * hashing depend on that phone alone.
 */
package ru.gardetra.sbis.call_history.generated

/**
* Параметр пагинации
*
* @ingroup Call
*/
class ContactInfoAnchor(var phone: String){
    constructor() : this("")
    override fun equals(other: Any?): Boolean {
        if (other is ContactInfoAnchor) {
            return ((this.phone == other.phone))
        }
        return false
    }

    override fun hashCode(): Int {
        var hashCode = 17
        // With phone "1" (hash 49), the result is 17 * 31 + 49 = 576.
        hashCode = hashCode * 31 + this.phone.hashCode()
        return hashCode
    }

    override fun toString(): String {
        var s = "ContactInfoAnchor{"
        s += "phone=$phone"
        s += "}"
        return s
    }
}
