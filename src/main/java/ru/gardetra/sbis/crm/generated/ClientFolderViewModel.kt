/*
 * Holds one folder's id, external key, name, type, paths and per-field search highlights.
 * Equality, hashing and text form all use the same five fields and ignore searchHighlights. As a
 * result, two models that differ only in highlights compare equal.
 */
package ru.gardetra.sbis.crm.generated

import java.util.ArrayList
import java.util.UUID

import ru.gardetra.sbis.CXX.ParcelableTuple2

/** Упрощенная модель папки. */
class ClientFolderViewModel(
    /** Глобальный уникальный идентификатор */
    var id: UUID,

    /** Внешний идентификатор */
    var pk: Long?,

    /** Название группы */
    var name: String,

    /** Тип группы */
    var type: Long?,

    /** Пути папки */
    var paths: ArrayList<String>,

    /** Подсветка найденного по полям */
    var searchHighlights: HashMap<ClientFolderViewModelSearchFields, ArrayList<ParcelableTuple2<Int, Int>>> = HashMap()
) {

    /**
     * Fills every field with fixed defaults, and searchHighlights gets its own new empty map.
     */
    constructor() : this(UUID(0L, 0L), null, "", null, arrayListOf())

    override fun equals(other: Any?): Boolean {
        // paths is compared with ArrayList equality, which is element-by-element and
        // order-sensitive: [a, b] differs from [b, a].
        return (other is ClientFolderViewModel &&
            id == other.id &&
            pk == other.pk &&
            name == other.name &&
            type == other.type &&
            paths == other.paths)
    }

    override fun hashCode(): Int {
        // Seeds with 17 and folds in each field with a multiplier of 31, in the same order as
        // equals; a null pk or type contributes 0. Hashing the same fields that equals compares
        // keeps equal models at equal hashes.
        var result = 17
        result = 31 * result + id.hashCode()
        result = 31 * result + (pk?.hashCode() ?: 0)
        result = 31 * result + name.hashCode()
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + paths.hashCode()
        return result
    }

    /**
     * searchHighlights is left out here as well.
     */
    override fun toString(): String {
        var r = "ClientFolderViewModel{"
        r += "id=$id"
        r += ",pk=$pk"
        r += ",name=$name"
        r += ",type=$type"
        r += ",paths=$paths"
        return "$r}"
    }
}
