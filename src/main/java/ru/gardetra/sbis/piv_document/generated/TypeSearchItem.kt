/*
 * Represents one row of search results. Each of header, type, folder, path and divider is nullable
 * and null by default, and nothing here requires exactly one of them to be set. equals, hashCode
 * and toString cover all five fields.
 */
package ru.gardetra.sbis.piv_document.generated

/**
 * Тип запрошенных данных
 */
class TypeSearchItem() {
    var header: ItemTypeEnum? = null

    var type: TypeInfo? = null

    var folder: TypeFolder? = null

    var path: TypeFolder? = null

    var divider: Boolean? = null

    constructor(
        header: ItemTypeEnum?,
        type: TypeInfo?,
        folder: TypeFolder?,
        path: TypeFolder?,
        divider: Boolean?
    ) : this() {
        this.header = header
        this.type = type
        this.folder = folder
        this.path = path
        this.divider = divider
    }

    override fun equals(other: Any?): Boolean {
        if (other !is TypeSearchItem) return false
        // Nested TypeInfo and TypeFolder values compare through their own field-based equals, and
        // null matches only null.
        return header == other.header &&
                type == other.type &&
                folder == other.folder &&
                path == other.path &&
                divider == other.divider
    }

    override fun hashCode(): Int {
        var result = 17
        // Each null field adds 0, so an item with all five fields null hashes to 17 * 31^5 =
        // 486695567.
        result = 31 * result + (if (header != null) header.hashCode() else 0)
        result = 31 * result + (if (type != null) type.hashCode() else 0)
        result = 31 * result + (if (folder != null) folder.hashCode() else 0)
        result = 31 * result + (if (path != null) path.hashCode() else 0)
        result = 31 * result + (if (divider != null) divider.hashCode() else 0)
        return result
    }

    override fun toString(): String {
        var res = "TypeSearchItem{"
        res += "header=" + header
        res += ",type=" + type
        res += ",folder=" + folder
        res += ",path=" + path
        res += ",divider=" + divider
        res += "}"
        return res
    }

}
