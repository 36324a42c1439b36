/*
 * Holds at most one of two row payloads, a file view model or a folder view model, and marks which
 * one with storedType set to a companion constant. Each setValue overload first empties both slots
 * through clear and then calls the matching setter, which writes both the tag and the slot.
 * getValue and the typed getters read the slot that the tag selects, and the typed getters throw
 * when the tag does not match. equals and hashCode combine the tag with the current payload.
 */
package ru.gardetra.sbis.disk.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.attachments.generated.FileInfoViewModel

/**
 * Элемент ячейки списка.
 */
@Keep
class RowViewModelVariant {
    /**
     * Null means empty, 0 means file and 1 means folder. Because it is a public var, it can be
     * changed without touching either slot.
     */
    var storedType: Int? = null
    private var _fileInfoViewModel: FileInfoViewModel? = null
    private var _folderInfoViewModel: FolderInfoViewModel? = null

    fun getType(): Int? = storedType

    fun setValue(value: FileInfoViewModel) {
        // Clear previous value
        clear()

        // Set new value
        setFieldFileInfoViewModel(value)
    }

    fun setValue(value: FolderInfoViewModel) {
        // Clear previous value
        clear()

        // Set new value
        setFieldFolderInfoViewModel(value)
    }

    fun getValue(): Any? = when (storedType) {
        fileInfoViewModel -> getFieldFileInfoViewModel()
        folderInfoViewModel -> getFieldFolderInfoViewModel()
        else -> null
    }

    /**
     * Each setter call also overwrites storedType, so the last assignment is needed. Without it
     * the tag would stay at folderInfoViewModel after clearing.
     */
    fun clear() {
        // Clear previous value
        setFieldFileInfoViewModel(null)
        setFieldFolderInfoViewModel(null)
        storedType = null
    }

    /**
     * Throws when the tag is null or is folderInfoViewModel. It can still return null when the tag
     * matches but the stored value is null.
     */
    fun getFieldFileInfoViewModel(): FileInfoViewModel? {
        if (storedType != null && storedType == fileInfoViewModel)
            return _fileInfoViewModel
        else
            throw Exception("Variant type mismatch");
    }

    /**
     * The tag is set even for a null value, so isFileInfoViewModel becomes true. The folder slot
     * is left unchanged here, and setValue relies on clear to empty it.
     */
    fun setFieldFileInfoViewModel(value: FileInfoViewModel?) {
        storedType = fileInfoViewModel
        _fileInfoViewModel = value
    }

    val isFileInfoViewModel: Boolean
        get() = isOfType(fileInfoViewModel)

    fun getFieldFolderInfoViewModel(): FolderInfoViewModel? {
        if (storedType != null && storedType == folderInfoViewModel)
            return _folderInfoViewModel
        else
            throw Exception("Variant type mismatch");
    }

    fun setFieldFolderInfoViewModel(value: FolderInfoViewModel?) {
        storedType = folderInfoViewModel
        _folderInfoViewModel = value
    }

    val isFolderInfoViewModel: Boolean
        get() = isOfType(folderInfoViewModel)

    fun isOfType(type: Int): Boolean {
        return storedType != null && storedType == type
    }

    override fun equals(other: Any?): Boolean {
        return if(other is RowViewModelVariant) {
            getType() == other.getType() && getValue() == other.getValue()
        } else {
            false
        }
    }

    /**
     * Kotlin's hashCode on a null receiver gives 0. An empty variant hashes to 31*0+0=0, and a
     * file payload v hashes to 31*0+v.hashCode().
     */
    override fun hashCode(): Int {
        return 31 * getType().hashCode() + getValue().hashCode()
    }

    companion object {
        const val fileInfoViewModel: Int = 0
        const val folderInfoViewModel: Int = 1
    }
}
