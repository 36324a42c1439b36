/*
 * Holds at most one of three raw employee objects, tagged by storedType with the number of the
 * last field assigned. Each field setter records its tag, each field getter throws unless the tag
 * matches, and value picks the active field by tag without throwing. setValue clears every field
 * before assigning one, so earlier objects are not kept. Equality and hashing use only the tag and
 * the active value.
 */
package ru.gardetra.sbis.employees.generated

import androidx.annotation.Keep

/**
 * Вариант набора полей объекта RawEmployeeItem
 */
@Keep
class EmployeeRawItemVariant {

    companion object {

        /**
         * RawEmployeeItem
         */
        const val rawEmployeeItem = 0

        /**
         * RawEmployeeFolder
         */
        const val rawEmployeeFolder = 1

        /**
         * RawEmployeeFolderPath
         */
        const val rawEmployeeFolderPath = 2

    }

    /**
     * Null means empty, and 0, 1 or 2 match the companion constants; assigning it directly
     * switches which field getters accept without touching the fields.
     */
    var storedType: Int? = null

    val type: Int?
        get() = storedType

    val value: Any?
        get() {
            // Each branch's getter passes because the case equals the tag; a null tag or any other
            // number gives null.
            when (type) {
                0 -> return fieldRawEmployeeItem
                1 -> return fieldRawEmployeeFolder
                2 -> return fieldRawEmployeeFolderPath
                else -> return null
            }
        }

    /**
     * Геттер поля RawEmployeeItem.
     */
    var fieldRawEmployeeItem: RawEmployeeItem? = null
        get() {
            if (storedType != rawEmployeeItem) {
                throw Exception("Variant type mismatch")
            }
            return field
        }
        set(value) {
            // Assigning null still marks this field active, so a stored null differs from an empty
            // variant.
            storedType = rawEmployeeItem
            field = value
        }

    /**
     * Геттер поля RawEmployeeFolder.
     */
    var fieldRawEmployeeFolder: RawEmployeeFolder? = null
        get() {
            if (storedType != rawEmployeeFolder) {
                throw Exception("Variant type mismatch")
            }
            return field
        }
        set(value) {
            storedType = rawEmployeeFolder
            field = value
        }

    /**
     * Геттер поля RawEmployeeFolderPath.
     */
    var fieldRawEmployeeFolderPath: RawEmployeeFolderPath? = null
        get() {
            if (storedType != rawEmployeeFolderPath) {
                throw Exception("Variant type mismatch")
            }
            return field
        }
        set(value) {
            storedType = rawEmployeeFolderPath
            field = value
        }

    /**
     * Установка поля в RawEmployeeItem.
     */
    fun setValue(value: RawEmployeeItem) {
        clear()
        fieldRawEmployeeItem = value
    }

    /**
     * Установка поля в RawEmployeeFolder.
     */
    fun setValue(value: RawEmployeeFolder) {
        clear()
        fieldRawEmployeeFolder = value
    }

    /**
     * Установка поля в RawEmployeeFolderPath.
     */
    fun setValue(value: RawEmployeeFolderPath) {
        clear()
        fieldRawEmployeeFolderPath = value
    }

    /**
     * Each null assignment goes through a setter and overwrites storedType, so resetting it must
     * come last.
     */
    fun clear() {
        fieldRawEmployeeItem = null
        fieldRawEmployeeFolder = null
        fieldRawEmployeeFolderPath = null
        storedType = null
    }

    fun isOfType(type: Int): Boolean {
        return storedType == type
    }

    fun isRawEmployeeItem(): Boolean {
        return isOfType(rawEmployeeItem)
    }

    fun isRawEmployeeFolder(): Boolean {
        return isOfType(rawEmployeeFolder)
    }

    fun isRawEmployeeFolderPath(): Boolean {
        return isOfType(rawEmployeeFolderPath)
    }

    override fun equals(other: Any?): Boolean {
        if (other is EmployeeRawItemVariant) {
            // Two empty variants are equal, since both type and value are null.
            return type == other.type && value == other.value
        }

        return false
    }

    override fun hashCode(): Int {
        // For example, tag 1 with a value hashing to 5 gives 31*1+5 = 36.
        return 31 * (type?.hashCode() ?: 0) + (value?.hashCode() ?: 0)
    }

}
