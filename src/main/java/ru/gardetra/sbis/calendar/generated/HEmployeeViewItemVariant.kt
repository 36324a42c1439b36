package ru.gardetra.sbis.calendar.generated

import androidx.annotation.Keep

@Keep
class HEmployeeViewItemVariant {
    companion object {
        /**
         * Тип элемента-сотрудника
         */
        const val employeeViewItem: Int = 0

        /**
         * Тип элемента-папки
         */
        const val folderViewItem: Int = 1
    }

    /**
     * Selects which field getValue returns: 0 for the employee item, 1 for the folder item, null
     * when empty. It is public, so it can change without the fields.
     */
    var storedType: Int? = null
    private var fieldEmployeeViewItem: EmployeeViewItem? = null
    private var fieldFolderViewItem: FolderViewItem? = null

    /**
     * Очистка значений полей и хранимого типа
     */
    fun clear() {
        storedType = null
        fieldEmployeeViewItem = null
        fieldFolderViewItem = null
    }

    /**
     * Возвращает тип хранимого значения.
     * @return Тип хранимого значения.
     */
    fun getType(): Int? {
        return storedType
    }

    /**
     * Возвращает хранимое значение.
     * @return Хранимое значение или null, если тип не задан.
     */
    fun getValue(): Any? {
        return when(storedType) {
            0 -> fieldEmployeeViewItem
            1 -> fieldFolderViewItem
            else -> null
        }
    }

    /**
     * Проверяет, хранится ли значение типа 0.
     */
    fun isEmployeeViewItem(): Boolean {
        return isOfType(0)
    }

    /**
     * Проверяет, хранится ли значение типа 1.
     */
    fun isFolderViewItem(): Boolean {
        return isOfType(1)
    }

    /**
     * Задает хранимое значение 0.
     */
    fun setValue(value: EmployeeViewItem) {
        // Clearing first leaves only the new field set, so an earlier folder value cannot linger.
        clear()
        fieldEmployeeViewItem = value
        storedType = 0
    }

    /**
     * Задает хранимое значение 1.
     */
    fun setValue(value: FolderViewItem) {
        clear()
        fieldFolderViewItem = value
        storedType = 1
    }

    /**
     * Задает хранимое значение 1.
     */
    fun setFieldFolderViewItem(`value`: FolderViewItem?) {
        // Unlike setValue, this keeps the other field, but getValue still ignores it because it
        // reads by storedType. A null value gives type 1 with nothing stored.
        storedType = 1
        fieldFolderViewItem = value
    }

    /**
     * Задает хранимое значение 0.
     */
    fun setFieldEmployeeViewItem(`value`: EmployeeViewItem?) {
        storedType = 0
        fieldEmployeeViewItem = value
    }

    /**
     * Возвращает хранимое значение как 0 тип в случае, если это тип 0, иначе бросает исключение.
     */
    fun getFieldEmployeeViewItem(): EmployeeViewItem? {
        // This also throws when the variant is empty. A null result means the type matched but the
        // value is null.
        if (storedType != 0) {
            throw Exception("Variant type mismatch")
        }
        return fieldEmployeeViewItem
    }

    /**
     * Возвращает хранимое значение как 1 тип в случае, если это тип 1, иначе бросает исключение.
     */
    fun getFieldFolderViewItem(): FolderViewItem? {
        if (storedType != 1) {
            throw Exception("Variant type mismatch")
        }
        return fieldFolderViewItem
    }

    /**
     * Проверяет, совпадает ли хранимый тип с указанным.
     */
    fun isOfType(type: Int): Boolean {
        // An empty variant is never of any type.
        return storedType?.let { it == type } ?: false
    }

    /**
     * Two empty variants are equal, since both type and value are null.
     */
    override fun equals(other: Any?): Boolean {
        val value = other as? HEmployeeViewItemVariant ?: return false
        if(this.getType() != value.getType() ||
            this.getValue() != value.getValue()) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return 31 * (getType()?.hashCode() ?: 0) + (getValue()?.hashCode() ?: 0)
    }
}
