/*
 * Holds a title and a comment, both empty by default, with equality, hashing and toString over
 * both of them.
 */
package ru.gardetra.sbis.application.generated

class FreeFormModel @JvmOverloads constructor(
    var title: String = "",
    var comment: String = ""
) {

    override fun equals(other: Any?): Boolean {
        return if (other is FreeFormModel) {
            title == other.title && comment == other.comment
        } else false
    }

    override fun hashCode(): Int {
        // Empty strings hash to 0, so a default instance hashes to 17*31*31 = 16337.
        var result = 17
        result = 31 * result + title.hashCode()
        result = 31 * result + comment.hashCode()
        return result
    }

    override fun toString(): String {
        var sb = StringBuilder()
        sb.append("FreeFormModel{")
        sb.append("title=$title")
        sb.append(",comment=$comment")
        sb.append("}")
        return sb.toString()
    }
}
