/*
 * Holds mutable sort settings that are compared by value. equals, hashCode and toString all cover
 * the same four fields, so instances with equal fields are equal and hash alike.
 */
package ru.gardetra.sbis.attachments.generated

class SortBy(
    var type: SortType?,
    var orderByUploading: Boolean,
    var orderByFolder: Boolean,
    var orderByPrintForm: Boolean
) {
    /**
     * The no-argument form leaves type null and every ordering flag false.
     */
    constructor() : this(null, false, false, false)

    override fun equals(other: Any?): Boolean {
        if (other !is SortBy) {
            return false
        }
        val otherTyped = other
        return this.type == otherTyped.type && this.orderByUploading == otherTyped.orderByUploading
            && this.orderByFolder == otherTyped.orderByFolder && this.orderByPrintForm == otherTyped.orderByPrintForm
    }

    override fun hashCode(): Int {
        var h = 17
        // A null type hashes to 0 through Kotlin's Any?.hashCode(), and a false flag hashes to
        // 1237. So the default instance gives ((527*31+1237)*31+1237)*31+1237 = 16928198.
        h = h * 31 + type.hashCode()
        h = h * 31 + orderByUploading.hashCode()
        h = h * 31 + orderByFolder.hashCode()
        h = h * 31 + orderByPrintForm.hashCode()
        return h
    }

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append("SortBy").append("{")
        sb.append("type=").append(this.type)
        sb.append(",").append("orderByUploading=").append(this.orderByUploading)
        sb.append(",").append("orderByFolder=").append(this.orderByFolder)
        sb.append(",").append("orderByPrintForm=").append(this.orderByPrintForm)
        sb.append("}")
        return sb.toString()
    }
}
