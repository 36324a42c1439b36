/*
 * Stores one of two alternatives for a task registry image, a FacesModel or a TaskIconModel,
 * marked by the storedType tag. The setters write the tag and the field together, and the typed
 * getters read a field only when the tag matches. getValue, equals and hashCode all follow the
 * active alternative.
 */
package ru.gardetra.sbis.mobile.tasks.registry.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.mobile.utils.common.generated.FacesModel

/**
 * Модель изображения реестра задач.
 * Может содержать модель аватаров, либо модель иконки задачи.
 */
@Keep
class TaskRegistryImageModel {
    companion object {
        const val facesModel: Int = 0

        const val taskIconModel: Int = 1
    }

    private var fieldFacesModel: FacesModel? = null

    private var fieldTaskIconModel: TaskIconModel? = null

    /**
     * Tag 0 means faces, 1 means icon, and null means nothing is set; with null, getValue returns
     * null and both typed getters throw.
     */
    var storedType: Int? = null

    /**
     * Each field setter overwrites storedType, so the tag is reset to null last.
     */
    fun clear() {
        setFieldFacesModel(null)
        setFieldTaskIconModel(null)
        storedType = null
    }

    override fun equals(other: Any?): Boolean {
        val variantName = other

        if (variantName !is TaskRegistryImageModel) return false

        return getType() == variantName.getType() && getValue() == variantName.getValue()
    }

    override fun hashCode(): Int {
        // A null tag hashes as 0; tag 1 with an icon hashing to 5 gives 31 * 1 + 5 = 36.
        return 31 * getType().hashCode() + getValue().hashCode()
    }

    fun getFieldFacesModel(): FacesModel? {
        if (storedType != 0) {
            throw Exception("Variant type mismatch")
        }
        return fieldFacesModel
    }

    fun getFieldTaskIconModel(): TaskIconModel? {
        if (storedType != 1) {
            throw Exception("Variant type mismatch")
        }
        return fieldTaskIconModel
    }

    /**
     * Get value type as int.
     */
    fun getType(): Int? {
        return storedType
    }

    /**
     * Get variant value this object as union
     */
    fun getValue(): Any? {
        return when {
            storedType == 0 -> getFieldFacesModel()
            storedType == 1 -> getFieldTaskIconModel()
            else -> null
        }
    }

    fun isFacesModel(): Boolean {
        return isOfType(0)
    }

    fun isOfType(type: Int): Boolean {
        return storedType?.equals(type) ?: false
    }

    fun isTaskIconModel(): Boolean {
        return isOfType(1)
    }

    /**
     * Leaves the other field as it was; that field is hidden by the tag but still referenced.
     */
    fun setFieldFacesModel(value: FacesModel?) {
        storedType = 0
        fieldFacesModel = value
    }

    fun setFieldTaskIconModel(value: TaskIconModel?) {
        storedType = 1
        fieldTaskIconModel = value
    }

    /**
     * clear() first drops any value left in the other alternative.
     */
    fun setValue(value: FacesModel) {
        clear()
        setFieldFacesModel(value)
    }

    fun setValue(value: TaskIconModel) {
        clear()
        setFieldTaskIconModel(value)
    }
}
