/*
 * Holds either an EmployeeShort or a DepartmentShort, with storedType naming the active slot and
 * null meaning empty. Setters fill a slot and set the tag, typed getters throw unless the tag
 * matches, and getValue reads only the tagged slot. Because equals and hashCode go through getType
 * and getValue, an untagged slot never affects them.
 */
package ru.gardetra.sbis.piv_card.generated

import androidx.annotation.Keep

@Keep
class RecipientShortVariant {

    var storedType: Int? = null
    private var fieldDepartmentShort: DepartmentShort? = null
    private var fieldEmployeeShort: EmployeeShort? = null

    /**
     * Each setter also sets the tag, so the tag is reset last; the result is both slots null and
     * the variant empty.
     */
    fun clear() {
        setFieldEmployeeShort(null)
        setFieldDepartmentShort(null)
        storedType = null
    }

    override fun equals(other: Any?): Boolean {
        var result = false
        if (other is RecipientShortVariant) {
            result = getType() == other.getType() && getValue() == other.getValue()
        }

        return result
    }

    override fun hashCode(): Int {
        // Kotlin hashes null as 0, so an empty variant gives 31 * 0 + 0 = 0.
        return 31 * getType().hashCode() + getValue().hashCode()
    }

    fun getFieldDepartmentShort(): DepartmentShort? {
        if (storedType != departmentShort) {
            // Also thrown on an empty variant, because a null tag never equals 1.
            throw Exception("Variant type mismatch")
        }
        return fieldDepartmentShort
    }

    fun getFieldEmployeeShort(): EmployeeShort? {
        if (storedType != employeeShort) {
            throw Exception("Variant type mismatch")
        }
        return fieldEmployeeShort
    }

    fun getType(): Int? {
        return storedType
    }

    fun getValue(): Any? {
        var result: Any? = null
        when (storedType) {
            employeeShort -> result = getFieldEmployeeShort()
            departmentShort -> result = getFieldDepartmentShort()
            else -> {}
        }
        return result
    }

    fun isDepartmentShort(): Boolean {
        return isOfType(departmentShort)
    }

    fun isEmployeeShort(): Boolean {
        return isOfType(employeeShort)
    }

    fun isOfType(type: Int): Boolean {
        return storedType == type
    }

    fun setFieldDepartmentShort(value: DepartmentShort?) {
        storedType = departmentShort
        fieldDepartmentShort = value
    }

    /**
     * Keeps the department slot as it was; only setValue clears it first.
     */
    fun setFieldEmployeeShort(value: EmployeeShort?) {
        storedType = employeeShort
        fieldEmployeeShort = value
    }

    fun setValue(value: EmployeeShort) {
        clear()
        setFieldEmployeeShort(value)
    }

    fun setValue(value: DepartmentShort) {
        clear()
        setFieldDepartmentShort(value)
    }

    companion object {
        const val employeeShort = 0
        const val departmentShort = 1
    }
}
