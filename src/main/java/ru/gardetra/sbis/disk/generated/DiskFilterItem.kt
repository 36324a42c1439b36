/*
 * Holds one filter of three kinds (search, quick access or disk), tagged by an integer in
 * storedType. Each typed property's setter stores its value and records its tag, and its getter
 * throws on any other tag. The setValue overloads clear every slot before assigning, so only the
 * new filter stays referenced. value, equals and hashCode read only the tagged slot.
 */
package ru.gardetra.sbis.disk.generated

import androidx.annotation.Keep

@Keep
class DiskFilterItem {

    companion object {
        const val searchFilter = 0

        const val quickAccessFilter = 1

        const val diskFilter = 2
    }

    /**
     * Null means no filter is set; writing it directly changes which slot is exposed without
     * clearing any slot.
     */
    var storedType: Int? = null

    private var searchFilterValue: SearchFilter? = null

    private var quickAccessFilterValue: QuickAccessFilter? = null

    private var diskFilterValue: DiskFilter? = null

    /**
     * Each setter call here also rewrites the tag, so the final null assignment is what leaves the
     * item empty.
     */
    fun clear() {
        fieldSearchFilter = null
        fieldQuickAccessFilter = null
        fieldDiskFilter = null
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
            // Uses the checked getter for the current tag, so it cannot throw; null or unknown
            // tags give null.
            return when (this.storedType) {
                searchFilter -> fieldSearchFilter
                quickAccessFilter -> fieldQuickAccessFilter
                diskFilter -> fieldDiskFilter
                else -> null
            }
        }

    fun isSearchFilter(): Boolean {
        return isOfType(searchFilter)
    }

    var fieldSearchFilter: SearchFilter?
        get() {
            // Example: after setValue with a DiskFilter the tag is 2, not 0, so this getter
            // throws.
            if (storedType == null || storedType != searchFilter) {
                throw Exception("Variant type mismatch")
            }
            return searchFilterValue
        }
        set(v) {
            // Assigning null still sets the tag, so isSearchFilter turns true with a null value.
            this.storedType = searchFilter
            searchFilterValue = v
        }

    fun isQuickAccessFilter(): Boolean {
        return isOfType(quickAccessFilter)
    }

    var fieldQuickAccessFilter: QuickAccessFilter?
        get() {
            if (storedType == null || storedType != quickAccessFilter) {
                throw Exception("Variant type mismatch")
            }
            return quickAccessFilterValue
        }
        set(v) {
            this.storedType = quickAccessFilter
            quickAccessFilterValue = v
        }

    fun isDiskFilter(): Boolean {
        return isOfType(diskFilter)
    }

    var fieldDiskFilter: DiskFilter?
        get() {
            if (storedType == null || storedType != diskFilter) {
                throw Exception("Variant type mismatch")
            }
            return diskFilterValue
        }
        set(v) {
            this.storedType = diskFilter
            diskFilterValue = v
        }

    fun setValue(value: SearchFilter) {
        // clear runs first so values of other kinds are dropped, not merely hidden behind the new
        // tag.
        clear()
        fieldSearchFilter = value
    }

    fun setValue(value: QuickAccessFilter) {
        clear()
        fieldQuickAccessFilter = value
    }

    fun setValue(value: DiskFilter) {
        clear()
        fieldDiskFilter = value
    }

    override fun equals(other: Any?): Boolean {
        if (other is DiskFilterItem) {
            // Items match when tags match and current values are equal; two empty items are equal.
            val item = other as DiskFilterItem?
            return type == item!!.type && value == item.value
        }
        return false
    }

    override fun hashCode(): Int {
        // A null tag or value hashes as 0 through Kotlin's nullable hashCode.
        return 31 * type.hashCode() + value.hashCode()
    }
}
