/*
 * Carries an organization id and a position name that can be passed through a Parcel.
 */
package ru.gardetra.sbis.staffdoc.generated

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 *  Вспомогательная модель - должность сотрудника в подразделении
 */
@Parcelize
public class EmployeePositionModel(
    /** Идентификатор организации */
    public var organizationId: Long,
    /** Название должности */
    public var positionName: String
) : Parcelable {
    /**
     * Defaults to organization 0 and an empty name.
     */
    public constructor() : this(0L, "")

    /**
     * Reads the long, then the string; that order must match the parcel, and a null string throws
     * at the !! assertion.
     */
    public constructor(parcel: Parcel) : this(parcel.readLong(), parcel.readString()!!)

    override fun toString(): String {
        return "EmployeePositionModel{" +
                "organizationId=${this.organizationId}," +
                "positionName=${this.positionName}" +
                "}"
    }

    /**
     * Creator used to rebuild instances from a Parcel via the Parcel constructor.
     */
    public companion object Parceler : Parcelable.Creator<EmployeePositionModel> {
        public override fun createFromParcel(parcel: Parcel): EmployeePositionModel =
            EmployeePositionModel(parcel)

        public override fun newArray(size: Int): Array<EmployeePositionModel?> = arrayOfNulls(size)
    }
}
