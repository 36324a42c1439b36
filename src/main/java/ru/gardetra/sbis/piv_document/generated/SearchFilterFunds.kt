/*
 * Holds two nullable strings, a parent id and a search string, both null by default. toString
 * prints them, but equals and hashCode stay identity-based.
 */
package ru.gardetra.sbis.piv_document.generated

class SearchFilterFunds() {
    var parentId: String? = null

    var searchString: String? = null

    constructor(
        parentId: String?,
        searchString: String?
    ) : this() {
        this.parentId = parentId
        this.searchString = searchString
    }

    override fun toString(): String {
        var res = "SearchFilterFunds{"
        res += "parentId=" + parentId
        res += ",searchString=" + searchString
        res += "}"
        return res
    }

}
