/*
 * Holds one of four view-info kinds as a tagged union. storedType records which kind is set (0 to
 * 3, the companion constants) or is null when empty, and only the field matching it can be read.
 * setValue overloads clear everything before storing one value; typed getters throw on a tag
 * mismatch; getValue picks the field by tag, and equals and hashCode are built on tag plus value.
 */
package ru.gardetra.sbis.mobile.tasks.registry.generated

import androidx.annotation.Keep

@Keep
class TasksRegistryViewInfo {
    /**
     * Public and mutable: assigning it directly changes which getter succeeds without touching any
     * stored field.
     */
    var storedType: Int? = null
    private var fieldTasksModelViewInfo: TasksModelViewInfo? = null
    private var fieldSubtasksModelViewInfo: SubtasksModelViewInfo? = null
    private var fieldDialogTasksModelViewInfo: DialogTasksModelViewInfo? = null
    private var fieldKpiTasksModelViewInfo: KpiTasksModelViewInfo? = null
    constructor() {

    }
    fun setValue(value: TasksModelViewInfo) {
        // Clearing first drops any earlier kind, e.g. setValue(Kpi) after setValue(Tasks) leaves
        // fieldTasksModelViewInfo null and storedType 3.
        clear()
        setFieldTasksModelViewInfo(value)
    }
    fun setValue(value: SubtasksModelViewInfo) {
        clear()
        setFieldSubtasksModelViewInfo(value)
    }
    fun setValue(value: DialogTasksModelViewInfo) {
        clear()
        setFieldDialogTasksModelViewInfo(value)
    }
    fun setValue(value: KpiTasksModelViewInfo) {
        clear()
        setFieldKpiTasksModelViewInfo(value)
    }
    fun getType(): Int? {
        return storedType
    }
    fun getFieldTasksModelViewInfo(): TasksModelViewInfo? {
        // Throws a plain Exception whenever the tag differs, including when the holder is empty
        // and storedType is null.
        if (storedType != tasksModelViewInfo) {
            throw Exception("Variant type mismatch")
        }
        return this.fieldTasksModelViewInfo
    }
    /**
     * Unlike setValue this does not clear the other fields; they stay set but unreachable through
     * getters because the tag no longer matches. A null value still sets the tag, so the getter
     * then returns null.
     */
    fun setFieldTasksModelViewInfo(value: TasksModelViewInfo?) {
        this.storedType = tasksModelViewInfo
        this.fieldTasksModelViewInfo = value
    }
    fun getFieldSubtasksModelViewInfo(): SubtasksModelViewInfo? {
        if (storedType != subtasksModelViewInfo) {
            throw Exception("Variant type mismatch")
        }
        return this.fieldSubtasksModelViewInfo
    }
    fun setFieldSubtasksModelViewInfo(value: SubtasksModelViewInfo?) {
        this.storedType = subtasksModelViewInfo
        this.fieldSubtasksModelViewInfo = value
    }
    fun getFieldDialogTasksModelViewInfo(): DialogTasksModelViewInfo? {
        if (storedType != dialogTasksModelViewInfo) {
            throw Exception("Variant type mismatch")
        }
        return this.fieldDialogTasksModelViewInfo
    }
    fun setFieldDialogTasksModelViewInfo(value: DialogTasksModelViewInfo?) {
        this.storedType = dialogTasksModelViewInfo
        this.fieldDialogTasksModelViewInfo = value
    }
    fun getFieldKpiTasksModelViewInfo(): KpiTasksModelViewInfo? {
        if (storedType != kpiTasksModelViewInfo) {
            throw Exception("Variant type mismatch")
        }
        return this.fieldKpiTasksModelViewInfo
    }
    fun setFieldKpiTasksModelViewInfo(value: KpiTasksModelViewInfo?) {
        this.storedType = kpiTasksModelViewInfo
        this.fieldKpiTasksModelViewInfo = value
    }
    fun isOfType(type: Int): Boolean {
        return this.storedType == type
    }
    fun isTasksModelViewInfo(): Boolean {
        return isOfType(tasksModelViewInfo)
    }
    fun isSubtasksModelViewInfo(): Boolean {
        return isOfType(subtasksModelViewInfo)
    }
    fun isDialogTasksModelViewInfo(): Boolean {
        return isOfType(dialogTasksModelViewInfo)
    }
    fun isKpiTasksModelViewInfo(): Boolean {
        return isOfType(kpiTasksModelViewInfo)
    }
    /**
     * Returns null when empty or when storedType is outside 0 to 3, and also when the set kind
     * holds null, so use getType to tell these cases apart.
     */
    fun getValue(): Any? {
        if (storedType == tasksModelViewInfo) {
            return getFieldTasksModelViewInfo()
        }
        if (storedType == subtasksModelViewInfo) {
            return getFieldSubtasksModelViewInfo()
        }
        if (storedType == dialogTasksModelViewInfo) {
            return getFieldDialogTasksModelViewInfo()
        }
        if (storedType == kpiTasksModelViewInfo) {
            return getFieldKpiTasksModelViewInfo()
        }
        return null
    }
    fun clear() {
        storedType = null
        fieldTasksModelViewInfo = null
        fieldSubtasksModelViewInfo = null
        fieldDialogTasksModelViewInfo = null
        fieldKpiTasksModelViewInfo = null
    }
    override fun equals(o: Any?): Boolean {
        // Instances of any other class, and null, are never equal to this one.
        if (o !is TasksRegistryViewInfo) {
            return false
        }
        if (getType() != o.getType()) {
            return false
        }
        // Types must match first; two empty holders compare equal because both types and both
        // values are null.
        return getValue() == o.getValue()
    }
    override fun hashCode(): Int {
        // A null type or value hashes to 0, so an empty holder hashes to 0; with tag 2 the result
        // is 62 plus the value's hash.
        return 31 * getType().hashCode() + getValue().hashCode()
    }
    /**
     * These four tag values are the only ones the setters write into storedType.
     */
    companion object {
        const val tasksModelViewInfo = 0
        const val subtasksModelViewInfo = 1
        const val dialogTasksModelViewInfo = 2
        const val kpiTasksModelViewInfo = 3
    }
}
