/*
 * Holds at most one of four row payloads (header, control, separator or DiskFileInfoViewModel),
 * keyed by the integer tag in storedType. The setValue overloads wipe every slot before storing,
 * and the typed getters throw unless the tag matches. The value, equals and hashCode members read
 * the payload through the tag, so two instances are equal only with the same tag and equal active
 * payloads.
 */
package ru.gardetra.sbis.disk.generated

import androidx.annotation.Keep

@Keep
class ItemVariant {
    var storedType: Int? = null
    private var fieldDiskFileInfoViewModel: DiskFileInfoViewModel? = null
    private var fieldHeaderItem: HeaderItem? = null
    private var fieldSeparatorItem: SeparatorItem? = null
    private var fieldControlItem: ControlItem? = null

    val type: Int?
        get() = storedType

    /**
     * Resets the tag and all four slots, and each setValue overload calls this first.
     */
    fun clear() {
        storedType = null
        fieldHeaderItem = null
        fieldControlItem = null
        fieldSeparatorItem = null
        fieldDiskFileInfoViewModel = null
    }

    /**
     * Returns false when no tag is set, so every is* property is false on a fresh instance.
     */
    fun isOfType(type: Int): Boolean {
        return storedType?.let { it == type } ?: false
    }

    val isHeaderItem: Boolean
        get() = isOfType(headerItem)

    fun setValue(value: HeaderItem) {
        clear()
        storedType = headerItem
        fieldHeaderItem = value
    }

    val isControlItem: Boolean
        get() = isOfType(controlItem)

    fun setValue(value: ControlItem) {
        clear()
        storedType = controlItem
        fieldControlItem = value
    }

    val isSeparatorItem: Boolean
        get() = isOfType(separatorItem)

    fun setValue(value: SeparatorItem) {
        clear()
        storedType = separatorItem
        fieldSeparatorItem = value
    }

    val isDiskFileInfoViewModel: Boolean
        get() = isOfType(diskFileInfoViewModel)

    fun setValue(value: DiskFileInfoViewModel) {
        clear()
        storedType = diskFileInfoViewModel
        fieldDiskFileInfoViewModel = value
    }

    fun getFieldHeaderItem(): HeaderItem? {
        // Throws for any other tag, including null, so check isHeaderItem or type before calling.
        if (storedType != headerItem) {
            throw Exception("Variant type mismatch")
        }

        return fieldHeaderItem
    }

    fun setFieldHeaderItem(value: HeaderItem?) {
        // Sets the tag without calling clear(), unlike setValue, and a null argument still makes
        // this the header case.
        storedType = headerItem
        fieldHeaderItem = value
    }

    fun getFieldControlItem(): ControlItem? {
        if (storedType != controlItem) {
            throw Exception("Variant type mismatch")
        }

        return fieldControlItem
    }

    fun setFieldControlItem(value: ControlItem?) {
        storedType = controlItem
        fieldControlItem = value
    }

    fun getFieldSeparatorItem(): SeparatorItem? {
        if (storedType != separatorItem) {
            throw Exception("Variant type mismatch")
        }

        return fieldSeparatorItem
    }

    fun setFieldSeparatorItem(value: SeparatorItem?) {
        storedType = separatorItem
        fieldSeparatorItem = value
    }

    fun getFieldDiskFileInfoViewModel(): DiskFileInfoViewModel? {
        if (storedType != diskFileInfoViewModel) {
            throw Exception("Variant type mismatch")
        }

        return fieldDiskFileInfoViewModel
    }

    fun setFieldDiskFileInfoViewModel(value: DiskFileInfoViewModel?) {
        storedType = diskFileInfoViewModel
        fieldDiskFileInfoViewModel = value
    }
    val value: Any?
        get() {
            // A null or unknown tag returns null, and a known tag delegates to its checked getter,
            // which cannot throw here because the tag already matches.
            return when (storedType) {
                headerItem -> getFieldHeaderItem()
                controlItem -> getFieldControlItem()
                separatorItem -> getFieldSeparatorItem()
                diskFileInfoViewModel -> getFieldDiskFileInfoViewModel()
                else -> null
            }
        }

    override fun equals(other: Any?): Boolean {
        return other is ItemVariant && type == other.type && value == other.value
    }

    override fun hashCode(): Int {
        // Example: separatorItem (2) with a payload hash of 7 gives 31*2+7 = 69, and an empty
        // variant hashes to 0.
        return 31 * (type?.hashCode() ?: 0) + (value?.hashCode() ?: 0)
    }

    companion object {
        /**
         * The tags must stay distinct, since value and isOfType match on these numbers alone.
         */
        const val headerItem: Int = 0
        const val controlItem: Int = 1
        const val separatorItem: Int = 2
        const val diskFileInfoViewModel: Int = 3
    }
}
