/*
 * Holds the three name parts, each empty by default, with equality, hashing and toString over all
 * three in the same order.
 */
package ru.gardetra.sbis.application.generated

class FullName @JvmOverloads constructor(
    var name: String = "",
    var surname: String = "",
    var patronymic: String = ""
) {

    override fun equals(other: Any?): Boolean {
        return if (other is FullName) {
            name == other.name && surname == other.surname && patronymic == other.patronymic
        } else false
    }

    /**
     * Empty strings hash to 0, so a default FullName hashes to 17*31*31*31 = 506447, the value
     * that the Children hash builds on.
     */
    override fun hashCode(): Int {
        var result = 17
        result = 31 * result + name.hashCode()
        result = 31 * result + surname.hashCode()
        result = 31 * result + patronymic.hashCode()
        return result
    }

    override fun toString(): String {
        var sb = StringBuilder()
        sb.append("FullName{")
        sb.append("name=$name")
        sb.append(",surname=$surname")
        sb.append(",patronymic=$patronymic")
        sb.append("}")
        return sb.toString()
    }
}
