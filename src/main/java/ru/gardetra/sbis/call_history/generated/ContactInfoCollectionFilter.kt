/*
 * Carries the search text for the address-book list. Two filters are equal exactly when their
 * search strings match, and the hash follows that string alone.
 */
package ru.gardetra.sbis.call_history.generated

/**
* Фильтр списка
*
* @ingroup Call
*/
class ContactInfoCollectionFilter(var search: String){
    constructor() : this("")
    override fun equals(other: Any?): Boolean {
        if (other is ContactInfoCollectionFilter) {
            return ((this.search == other.search))
        }
        return false
    }

    override fun hashCode(): Int {
        var hashCode = 17
        hashCode = hashCode * 31 + this.search.hashCode()
        return hashCode
    }

    override fun toString(): String {
        var s = "ContactInfoCollectionFilter{"
        s += "search=$search"
        s += "}"
        return s
    }
}
