/*
 * Holds a person's inn, snils and identity document, all nullable and mutable, and gives the
 * holder value equality, a matching hash and a readable text form built from those three fields.
 */
package ru.gardetra.sbis.crm.generated

/**
 * Персональные данные физ лица
 *
 */
class PersonPersonalData(

    /**
     * ИНН физ лица
     */
    var inn: String?,




    /**
     * СНИЛС
     */
    var snils: String?,




    /**
     * Удостоверение личности
     */
    var idDocument: PersonIdDocument?

) {
    /**
     * Персональные данные физ лица
     *
     */
    constructor() : this(null, null, null)

    /**
     * Two instances are equal when all three fields match by ==, so a null field matches only
     * null.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is PersonPersonalData) return false
        return inn == other.inn && snils == other.snils && idDocument == other.idDocument
    }

    override fun hashCode(): Int {
        var result: Int = 17
        // Kotlin's nullable hashCode gives 0 for null, so an all-null instance hashes to
        // ((17*31)*31)*31 = 506447.
        result = 31 * result + inn.hashCode()
        result = 31 * result + snils.hashCode()
        result = 31 * result + idDocument.hashCode()
        return result
    }

    /**
     * The no-argument constructor yields
     * "PersonPersonalData{inn=null,snils=null,idDocument=null}".
     */
    override fun toString(): String {
        var result = "PersonPersonalData{"
        result += "inn=$inn"
        result += ",snils=$snils"
        result += ",idDocument=$idDocument"
        result += "}"
        return result
    }

}
