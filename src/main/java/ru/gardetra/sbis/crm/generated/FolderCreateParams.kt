/*
 * Holds a folder's name and optional parent id as a value that is compared, hashed and printed
 * using both fields.
 */
package ru.gardetra.sbis.crm.generated

import java.util.UUID

/**
 * Параметры создания папки.
 */
public class FolderCreateParams (
    /**
     * B - Наименование папки.
     */
    public var name: String,
    /**
     * B - ИД родительской папки. Null, если это папка первого уровня.
     */
    public var parent: UUID?
) {
    /**
     * Builds a first-level folder, with parent left null.
     */
    public constructor(name: String)
            : this(
        name = name,
        parent = null
    )

    override fun equals(other: Any?): Boolean {
        if (other !is FolderCreateParams) return false
        return name == other.name && parent == other.parent
    }

    override fun hashCode(): Int {
        var hashCode = 17
        hashCode = hashCode * 31 + name.hashCode()
        // A null parent adds 0, so for a name hash h and no parent the result is (17*31+h)*31.
        hashCode = hashCode * 31 + (parent?.hashCode() ?: 0)
        return hashCode
    }

    override fun toString(): String {
        return "FolderCreateParams{name=$name,parent=$parent}"
    }
}
