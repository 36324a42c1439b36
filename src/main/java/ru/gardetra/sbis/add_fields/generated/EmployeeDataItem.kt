/*
 * Holds either an Employee or a Department and can be sent through a Parcel. The storedType code
 * (0 for employee, 1 for department) decides which field is live: each field's setter writes its
 * code, each getter throws unless the code matches, and value, equals, hashCode and parceling all
 * branch on it. setValue calls clear first so that the other field is emptied. writeToParcel
 * writes the code as an int and then the matching Parcelable, and the Parcel constructor reads
 * them back in that order.
 */
package ru.gardetra.sbis.add_fields.generated

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
class EmployeeDataItem() : Parcelable {

    /**
     * Reads back what writeToParcel wrote; assigning through the field setter writes the same code
     * into storedType again.
     */
    constructor(parcel: Parcel) : this() {
        storedType = parcel.readInt()
        if ((isEmployee)) {
            fieldEmployee = parcel.readParcelable(Employee::class.java.classLoader)
        }
        if ((isDepartment)) {
            fieldDepartment = parcel.readParcelable(Department::class.java.classLoader)
        }
    }

    var storedType: Int? = null
    var fieldEmployee: Employee? = null
        set(value) {
            storedType = EmployeeDataItem.employee
            field = value
        }
        get() = if(isOfType(EmployeeDataItem.employee)) field
        else {
            throw Exception("Variant type mismatch")
        }

    var fieldDepartment: Department? = null
        set(value) {
            storedType = EmployeeDataItem.department
            field = value
        }
        get() = if(isOfType(EmployeeDataItem.department)) field
        else {
            throw Exception("Variant type mismatch")
        }

    companion object CREATOR : Parcelable.Creator<EmployeeDataItem> {

        const val employee = 0
        const val department = 1

        override fun createFromParcel(parcel: Parcel): EmployeeDataItem = EmployeeDataItem(parcel)
        override fun newArray(size: Int): Array<EmployeeDataItem?> = arrayOfNulls(size)
    }

    fun clear() {
        storedType = null
        fieldEmployee = null
        fieldDepartment = null
        // This second reset is needed because the two null assignments above run the setters,
        // which leave storedType at department (1).
        storedType = null
    }

    override fun equals(other: Any?): Boolean {
        if (other is EmployeeDataItem) {
            return type == other.type && value == other.value
        }
        return false
    }

    override fun hashCode(): Int {
        // Example: an employee item has type 0, whose hash is 0, so the result equals the
        // Employee's own hash.
        return 31 * (type?.hashCode() ?: 0) + (value?.hashCode() ?: 0)
    }

    val type: Int?
        get() = storedType

    val value: Any?
        get() = when (storedType) {
            employee -> fieldEmployee
            department -> fieldDepartment
            else -> null
        }

    fun isOfType(type: Int): Boolean = storedType?.equals(type) == true

    val isEmployee: Boolean
        get() = isOfType(employee)

    val isDepartment: Boolean
        get() = isOfType(department)

    fun setValue(value: Employee) {
        clear()
        fieldEmployee = value
    }

    fun setValue(value: Department) {
        clear()
        fieldDepartment = value
    }

    @SuppressLint("WriteParcel")
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Throws if no variant has been set or clear was the last call, so a value must be set
        // before parceling.
        parcel.writeInt(storedType!!)
        if ((isEmployee)) {
            parcel.writeParcelable(fieldEmployee, flags)
        }
        if ((isDepartment)) {
            parcel.writeParcelable(fieldDepartment, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
