/*
 * Holds at most one of two payloads, RootFolderInfo or DiskFileInfoExt, and storedType records
 * which one is active. Setters write the tag and the matching slot, and the typed getters check
 * the tag before returning. The value, equals and hashCode members all dispatch through that tag.
 */
package ru.gardetra.sbis.disk.generated

import androidx.annotation.Keep

@Keep
class FolderVariant {
    var storedType: Int? = null
    private var fieldRootFolderInfo: RootFolderInfo? = null
    private var fieldDiskFileInfoExt: DiskFileInfoExt? = null

    val type: Int?
        get() = storedType

    fun clear() {
        storedType = null
        fieldRootFolderInfo = null
        fieldDiskFileInfoExt = null
    }

    /**
     * A null tag never matches, so both is* checks are false on a fresh or cleared instance.
     */
    fun isOfType(type: Int): Boolean {
        return storedType?.let { it == type } ?: false
    }

    val isRootFolderInfo: Boolean
        get() = isOfType(rootFolderInfo)

    fun setValue(value: RootFolderInfo) {
        // Clearing first leaves only the new payload's slot non-null.
        clear()
        storedType = rootFolderInfo
        fieldRootFolderInfo = value
    }

    fun getFieldRootFolderInfo(): RootFolderInfo? {
        // Also throws when storedType is null, for example after clear().
        if (storedType != rootFolderInfo) {
            throw Exception("Variant type mismatch")
        }

        return fieldRootFolderInfo
    }

    fun setFieldRootFolderInfo(value: RootFolderInfo?) {
        storedType = rootFolderInfo
        fieldRootFolderInfo = value
    }

    val isDiskFileInfoExt: Boolean
        get() = isOfType(diskFileInfoExt)

    fun setValue(value: DiskFileInfoExt) {
        clear()
        storedType = diskFileInfoExt
        fieldDiskFileInfoExt = value
    }

    fun getFieldDiskFileInfoExt(): DiskFileInfoExt? {
        if (storedType != diskFileInfoExt) {
            throw Exception("Variant type mismatch")
        }

        return fieldDiskFileInfoExt
    }

    fun setFieldDiskFileInfoExt(value: DiskFileInfoExt?) {
        storedType = diskFileInfoExt
        fieldDiskFileInfoExt = value
    }

    val value: Any?
        get() {
            // An unset tag yields null rather than an exception.
            return when (storedType) {
                rootFolderInfo -> getFieldRootFolderInfo()
                diskFileInfoExt -> getFieldDiskFileInfoExt()
                else -> null
            }
        }

    override fun equals(other: Any?): Boolean {
        return other is FolderVariant && type == other.type && value == other.value
    }

    override fun hashCode(): Int {
        // Example: tag diskFileInfoExt (1) with a payload hash of 5 gives 31*1+5 = 36.
        return 31 * (type?.hashCode() ?: 0) + (value?.hashCode() ?: 0)
    }

    companion object {
        const val rootFolderInfo: Int = 0
        const val diskFileInfoExt: Int = 1
    }
}
