/*
 * Pairs the RP to change with an optional importance mark; document defaults to a new PivDocument
 * and setImportance to null.
 */
package ru.gardetra.sbis.piv_document.generated

/**
 * Класс фильтра для метода изменения РП.
 */
class DocumentFilterUpdate internal constructor(

    /**
     * РП.
     */
    var document: PivDocument = PivDocument(),

    /**
     * Отметить важным.
     */
    var setImportance: Boolean? = null
) {

    override fun toString(): String {
        val ss: StringBuilder = StringBuilder()
        ss.append("DocumentFilterUpdate{")
        // Appends the nested document through its own toString.
        ss.append("document=").append(document)
        ss.append(",setImportance=").append(setImportance)
        ss.append("}")
        return ss.toString()
    }
}
