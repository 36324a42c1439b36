/*
 * Holds a nullable folder id and a nullable search string, both null by default. toString prints
 * them, while equals and hashCode stay identity-based.
 */
package ru.gardetra.sbis.piv_document.generated

class SearchFilterTypes() {
    var folderId: Long? = null

    var searchString: String? = null

    constructor(
        folderId: Long?,
        searchString: String?
    ) : this() {
        this.folderId = folderId
        this.searchString = searchString
    }

    override fun toString(): String {
        var res = "SearchFilterTypes{"
        res += "folderId=" + folderId
        res += ",searchString=" + searchString
        res += "}"
        return res
    }

}
