/*
 * Tagged holder for either an Employee (code 0) or a Department (code 1). setValue clears both
 * slots and then fills one, while a setField setter sets the tag and its one slot only. The typed
 * getters throw unless the tag matches, and getValue returns null when the tag is null or unknown.
 */
package ru.gardetra.sbis.piv_card.generated

import androidx.annotation.Keep

@Keep
class Recipient
{
    companion object {
        const val employee = 0
        const val department = 1
    }

    private var fieldEmployee: Employee? = null
    private var fieldDepartment: Department? = null
    var storedType: Int? = null

    // The tag is reset last because each setter call overwrites it.
    fun clear()
    {
        setFieldEmployee(null)
        setFieldDepartment(null)
        storedType = null
    }

    fun getType(): Int? = storedType

    fun getValue(): Any? = when (storedType)
    {
        0 -> getFieldEmployee()
        1 -> getFieldDepartment()
        else -> null
    }

    fun isOfType(type: Int) = (storedType != null) && (storedType == type)
    fun isEmployee() = isOfType(employee)
    fun isDepartment() = isOfType(department)

    // Throws when the variant is empty or holds a Department, even if an Employee was stored
    // earlier through setFieldEmployee.
    fun getFieldEmployee(): Employee?
    {
        if (storedType == null || storedType != 0)
        {
            throw Exception("Variant type mismatch")
        }

        return fieldEmployee
    }

    fun setFieldEmployee(value: Employee?)
    {
        storedType = 0
        fieldEmployee = value
    }

    fun getFieldDepartment(): Department?
    {
        if (storedType == null || storedType != 1)
        {
            throw Exception("Variant type mismatch")
        }

        return fieldDepartment
    }

    fun setFieldDepartment(value: Department?)
    {
        storedType = 1
        fieldDepartment = value
    }

    fun setValue(value: Employee)
    {
        clear()
        setFieldEmployee(value)
    }

    fun setValue(value: Department)
    {
        clear()
        setFieldDepartment(value)
    }

    // Two recipients are equal when both tag and payload match, so two empty recipients are equal.
    override fun equals(other: Any?): Boolean {

        if (other is Recipient)
        {
            return (getType() == other.getType()) && (getValue() == other.getValue())
        }

        return false

    }

    // An empty recipient hashes to 0. An employee with payload hash h hashes to h (31 * 0 + h),
    // and a department hashes to 31 + h.
    override fun hashCode(): Int {
        return 31 * getType().hashCode() + getValue().hashCode()
    }
}
