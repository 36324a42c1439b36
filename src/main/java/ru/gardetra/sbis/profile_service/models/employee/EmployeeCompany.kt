/*
 * Holds a company's id, name and private order number, and lets them pass through an Android
 * Parcel. writeToParcel writes the three values, and the Parcel constructor reads them back.
 * CREATOR is the static entry point that the framework uses to rebuild instances.
 */
package ru.gardetra.sbis.profile_service.models.employee

import android.os.Parcel
import android.os.Parcelable

import kotlin.jvm.JvmField

import ru.gardetra.sbis.android_ext_decl.DefaultParcelable

/**
 * Информация о компании
 *
 */
class EmployeeCompany(
    /**
     * Id компании
     */
    val id: Long,
    /**
     * Название компании
     */
    val name: String,
    /**
     * Порядковый номер
     */
    private val orderNumber: Long
) : DefaultParcelable {

    /**
     * Creates EmployeeCompany object based on [source] [Parcel] object.
     */
    constructor(source: Parcel) : this(
        source.readLong(),
        source.readString()!!,
        source.readLong()
    )

    /**
     * The write order (long, string, long) must match the read order in the Parcel constructor,
     * which also asserts the name is non-null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeLong(id)
            writeString(name)
            writeLong(orderNumber)
        }
    }

    /**
     * Returns 0 because the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Includes the private orderNumber, which has no other accessor.
     */
    override fun toString(): String {
        return "EmployeeCompany{" +
                "mId=$id" +
                ",mName=$name" +
                ",mOrderNumber=$orderNumber" +
                "}"
    }

    companion object {
        /**
         * Static creator that is used to receive EmployeeCompany object from [Parcel] object.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<EmployeeCompany> = object : Parcelable.Creator<EmployeeCompany> {
            // Delegates to the secondary constructor that reads from the Parcel.
            override fun createFromParcel(parcel: Parcel): EmployeeCompany = EmployeeCompany(parcel)

            // Returns an array of nulls for the framework to fill.
            override fun newArray(size: Int): Array<EmployeeCompany?> = arrayOfNulls(size)
        }
    }
}
