/*
 * Holds at most one of four view model kinds at a time, tagged by an integer in storedType. The
 * setValue overloads clear every slot, then assign through the matching typed property, whose
 * setter records that kind's tag. Each typed getter throws unless the tag matches. value, equals
 * and hashCode all read only the slot the tag selects. The tag is null until the first assignment
 * and again after clear.
 */
package ru.gardetra.sbis.disk.generated

import androidx.annotation.Keep

import ru.gardetra.sbis.attachments.generated.FileInfoViewModel

@Keep
class DiskFileInfoVariant {

    /**
     * Tag values kept in storedType; each typed property's setter writes its own tag, and its
     * getter accepts only that tag.
     */
    companion object {
        const val fileInfoViewModel = 0

        const val searchFileInfoViewModel = 1

        const val tileViewModel = 2

        const val rowViewModel = 3
    }

    /**
     * Null means empty; because this is public and writable, changing it directly switches which
     * slot value and the typed getters expose without touching the slots.
     */
    var storedType: Int? = null

    private var fileInfoViewModelValue: FileInfoViewModel? = null

    private var searchFileInfoViewModelValue: SearchFileInfoViewModel? = null

    private var tileViewModelValue: TileViewModel? = null

    private var rowViewModelValue: RowViewModel? = null

    /**
     * Each assignment here runs a setter that stamps its own tag, so storedType ends at
     * rowViewModel until the last line resets it to null; that reset must stay last.
     */
    fun clear() {
        fieldFileInfoViewModel = null
        fieldSearchFileInfoViewModel = null
        fieldTileViewModel = null
        fieldRowViewModel = null
        storedType = null
    }

    val type: Int?
        get() {
            return storedType
        }

    fun isOfType(type: Int): Boolean {
        return storedType == type
    }

    val value: Any?
        get() {
            // Reads through the getter that matches the tag, so this never throws; a null or
            // unknown tag yields null.
            return when (this.storedType) {
                fileInfoViewModel -> fieldFileInfoViewModel
                searchFileInfoViewModel -> fieldSearchFileInfoViewModel
                tileViewModel -> fieldTileViewModel
                rowViewModel -> fieldRowViewModel
                else -> null
            }
        }

    fun isFileInfoViewModel(): Boolean {
        return isOfType(fileInfoViewModel)
    }

    var fieldFileInfoViewModel: FileInfoViewModel?
        get() {
            // Example: after setValue with a TileViewModel the tag is 2, so reading this property
            // throws even if its slot still holds an object.
            if (storedType == null || storedType != fileInfoViewModel) {
                throw Exception("Variant type mismatch")
            }
            return fileInfoViewModelValue
        }
        set(v) {
            this.storedType = fileInfoViewModel
            fileInfoViewModelValue = v
        }

    fun isSearchFileInfoViewModel(): Boolean {
        return isOfType(searchFileInfoViewModel)
    }

    var fieldSearchFileInfoViewModel: SearchFileInfoViewModel?
        get() {
            if (storedType == null || storedType != searchFileInfoViewModel) {
                throw Exception("Variant type mismatch")
            }
            return searchFileInfoViewModelValue
        }
        set(v) {
            this.storedType = searchFileInfoViewModel
            searchFileInfoViewModelValue = v
        }

    fun isTileViewModel(): Boolean {
        return isOfType(tileViewModel)
    }

    var fieldTileViewModel: TileViewModel?
        get() {
            if (storedType == null || storedType != tileViewModel) {
                throw Exception("Variant type mismatch")
            }
            return tileViewModelValue
        }
        set(v) {
            this.storedType = tileViewModel
            tileViewModelValue = v
        }

    fun isRowViewModel(): Boolean {
        return isOfType(rowViewModel)
    }

    var fieldRowViewModel: RowViewModel?
        get() {
            if (storedType == null || storedType != rowViewModel) {
                throw Exception("Variant type mismatch")
            }
            return rowViewModelValue
        }
        set(v) {
            this.storedType = rowViewModel
            rowViewModelValue = v
        }

    fun setValue(value: FileInfoViewModel) {
        // Clearing first nulls every slot so only the new value stays referenced; assigning the
        // property alone would change only the tag and this one slot.
        clear()
        fieldFileInfoViewModel = value
    }

    fun setValue(value: SearchFileInfoViewModel) {
        clear()
        fieldSearchFileInfoViewModel = value
    }

    fun setValue(value: TileViewModel) {
        clear()
        fieldTileViewModel = value
    }

    fun setValue(value: RowViewModel) {
        clear()
        fieldRowViewModel = value
    }

    override fun equals(other: Any?): Boolean {
        if (other is DiskFileInfoVariant) {
            // Equal when both tags match and the current values are equal by their own equals; two
            // empty variants are equal.
            val variant = other as DiskFileInfoVariant?
            return type == variant!!.type && value == variant.value
        }
        return false
    }

    override fun hashCode(): Int {
        // Kotlin's nullable hashCode gives 0 for a null tag or value, so an empty variant hashes
        // to 0, matching equals.
        return 31 * type.hashCode() + value.hashCode()
    }
}
