/*
 * Stores one list entry as a tagged variant, where an Int tag in storedType names which of three
 * payload fields holds the value. Each typed field setter writes its own tag and payload, and
 * setValue clears all fields first so at most one payload is non-null. Typed getters throw unless
 * the tag matches. The value property reads the tag and dispatches to the matching getter, so it
 * never throws and yields null when no tag is set. equals and hashCode are built on the tag and
 * that dispatched value.
 */
package ru.gardetra.sbis.mobile.tasks.registry.generated

import androidx.annotation.Keep

/**
 * Элемент списка диалогов с задачами.
 */
@Keep
class DialogTasksRegistryItemViewInfo {

    /**
     * Tag of the current variant: one of the companion constants 0..2, or null on a new instance
     * and after clear().
     */
    private var storedType: Int? = null

    fun getStoredType(): Int? {
        return storedType
    }

    fun setStoredType(value: Int?) {
        storedType = value
    }

    val type: Int?
        get() = getStoredType()


    val value: Any?
        get() {
            // Calls only the getter whose tag check passes; a null or unknown tag gives null.
            return when (getStoredType()) {
                taskViewInfo -> getFieldTaskViewInfo()
                dialogTasksGroupHeaderViewInfo -> getFieldDialogTasksGroupHeaderViewInfo()
                taskFromOtherSchemViewInfo -> getFieldTaskFromOtherSchemViewInfo()
                else -> null
            }
        }

    val isTaskViewInfo: Boolean
        get() = isOfType(taskViewInfo)

    /**
     * Returns false when no tag is set, since a null tag never equals an Int.
     */
    fun isOfType(type: Int): Boolean {
        return getStoredType() != null && getStoredType() == type
    }

    val isDialogTasksGroupHeaderViewInfo: Boolean
        get() = isOfType(dialogTasksGroupHeaderViewInfo)

    val isTaskFromOtherSchemViewInfo: Boolean
        get() = isOfType(taskFromOtherSchemViewInfo)

    fun setValue(value: TaskViewInfo) {
        // Clearing first nulls the other payloads, so stale data cannot survive a change of
        // variant.
        clear()
        setFieldTaskViewInfo(value)
    }

    fun setValue(value: DialogTasksGroupHeaderViewInfo) {
        clear()
        setFieldDialogTasksGroupHeaderViewInfo(value)
    }

    fun setValue(value: TaskFromOtherSchemViewInfo) {
        clear()
        setFieldTaskFromOtherSchemViewInfo(value)
    }

    /**
     * Обнуляет переданные в поле типизированные варианты
     */
    fun clear() {
        // обнулить весь список типизированных значений
        setFieldTaskViewInfo(null)
        setFieldDialogTasksGroupHeaderViewInfo(null)
        setFieldTaskFromOtherSchemViewInfo(null)
        // Must come last: each field setter above writes its own tag, so without this reset the
        // tag would stay at taskFromOtherSchemViewInfo (2).
        setStoredType(null)
    }

    /**
     * Задача.
     */
    private var fieldTaskViewInfo: TaskViewInfo? = null

    fun getFieldTaskViewInfo(): TaskViewInfo? {
        // Reading a payload under another tag, or under no tag, throws instead of returning null.
        if (getStoredType() == null || getStoredType() != taskViewInfo) throw Exception("Variant type mismatch")
        return fieldTaskViewInfo
    }

    /**
     * Does not clear the other fields; passing null keeps the tag, giving an entry with type 0 and
     * value null, which equals() tells apart from a cleared entry whose type is null.
     */
    fun setFieldTaskViewInfo(value: TaskViewInfo?) {
        setStoredType(taskViewInfo)
        fieldTaskViewInfo = value
    }

    /**
     * Заголовок группы.
     */
    private var fieldDialogTasksGroupHeaderViewInfo: DialogTasksGroupHeaderViewInfo? = null

    fun getFieldDialogTasksGroupHeaderViewInfo(): DialogTasksGroupHeaderViewInfo? {
        if (getStoredType() == null || getStoredType() != dialogTasksGroupHeaderViewInfo) throw Exception("Variant type mismatch")
        return fieldDialogTasksGroupHeaderViewInfo
    }

    fun setFieldDialogTasksGroupHeaderViewInfo(value: DialogTasksGroupHeaderViewInfo?) {
        setStoredType(dialogTasksGroupHeaderViewInfo)
        fieldDialogTasksGroupHeaderViewInfo = value
    }

    private var fieldTaskFromOtherSchemViewInfo: TaskFromOtherSchemViewInfo? = null

    fun getFieldTaskFromOtherSchemViewInfo(): TaskFromOtherSchemViewInfo? {
        if (getStoredType() == null || getStoredType() != taskFromOtherSchemViewInfo) throw Exception("Variant type mismatch")
        return fieldTaskFromOtherSchemViewInfo
    }

    fun setFieldTaskFromOtherSchemViewInfo(value: TaskFromOtherSchemViewInfo?) {
        setStoredType(taskFromOtherSchemViewInfo)
        fieldTaskFromOtherSchemViewInfo = value
    }

    override fun equals(other: Any?): Boolean {
        return other is DialogTasksRegistryItemViewInfo && type == other.type && value == other.value
    }

    override fun hashCode(): Int {
        // Kotlin's hashCode on a nullable gives 0 for null, so a cleared entry hashes to 0, and a
        // header entry h hashes to 31 * 1 + h.hashCode().
        return 31 * type.hashCode() + value.hashCode()
    }

    companion object {
        // В перечислении перечислены все возможные типы значений, хранящиеся в полях.

        /**
         * Задача.
         */
        const val taskViewInfo: Int = 0


        /**
         * Заголовок группы.
         */
        const val dialogTasksGroupHeaderViewInfo: Int = 1


        /**
         * Tags must stay distinct, since value, isOfType and every typed getter compare storedType
         * against them.
         */
        const val taskFromOtherSchemViewInfo: Int = 2

    }

}
