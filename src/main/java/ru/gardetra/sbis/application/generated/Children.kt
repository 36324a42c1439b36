/*
 * Pairs a FullName with an optional birth date, and compares and hashes by both. A default
 * instance hashes to 15716194: the default name gives 506447, the step gives 31*17+506447 =
 * 506974, and times 31 plus 0 for the null date gives 15716194.
 */
package ru.gardetra.sbis.application.generated

import java.util.Date

class Children @JvmOverloads constructor(
    var name: FullName = FullName(),
    var birthDate: Date? = null
) {

    override fun equals(other: Any?): Boolean {
        return if (other is Children) {
            name == other.name && birthDate == other.birthDate
        } else false
    }

    override fun hashCode(): Int {
        var result = 17
        result = 31 * result + name.hashCode()
        result = 31 * result + (birthDate?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        var sb = StringBuilder()
        sb.append("Children{")
        sb.append("name=$name")
        sb.append(",birthDate=$birthDate")
        sb.append("}")
        return sb.toString()
    }
}
