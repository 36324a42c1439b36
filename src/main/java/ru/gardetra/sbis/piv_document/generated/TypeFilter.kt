/*
 * Pairs a nullable person id with search specs, which start as an empty SearchFilterTypes rather
 * than null. toString nests the specs' own output, and equality stays identity-based.
 */
package ru.gardetra.sbis.piv_document.generated

class TypeFilter() {
    var personId: Long? = null

    var searchSpecs: SearchFilterTypes = SearchFilterTypes()

    constructor(
        personId: Long?,
        searchSpecs: SearchFilterTypes
    ) : this() {
        this.personId = personId
        this.searchSpecs = searchSpecs
    }

    override fun toString(): String {
        var res = "TypeFilter{"
        res += "personId=" + personId
        res += ",searchSpecs=" + searchSpecs
        res += "}"
        return res
    }

}
