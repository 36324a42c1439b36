/*
 * Carries the result of a department lookup: the department, its parent, its child departments and
 * the paths from the root, any of which may be null. The Parcel constructor decodes nested records
 * through the creator of DepartmentDto. The companion creator hands decoding to the creator that
 * parcelableCreator finds for this class.
 */
package ru.gardetra.sbis.calendar.generated

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

import kotlinx.parcelize.Parcelize

/**
 * Результат поиска подразделения.
 */
@Parcelize
class DepartmentSearchResultDto(
    /**
     * Информация о подразделении.
     */
    var department: DepartmentDto?,

    /**
     * Информация о родительском подразделении.
     */
    var parent: DepartmentDto?,

    /**
     * Список дочерних подразделений.
     */
    var listOfDepartments: ArrayList<DepartmentDto>?,

    /**
     * Путь до подразделения от корневого.
     */
    var listOfDepartmentPaths: ArrayList<ArrayList<DepartmentDto>>?
) : Parcelable {

    constructor() : this(null, null, null, null)

    /**
     * A presence byte comes before each field; zero gives null, otherwise the value follows. The
     * check for the paths is written the other way round but has the same meaning. Example: the
     * bytes 1, department, 0, 1, children, 0 give a department and its children, with parent and
     * paths null.
     */
    constructor(
        parcel: Parcel
    ) : this(
        if (parcel.readByte().toInt() == 0) null else parcelableCreator<DepartmentDto>().createFromParcel(parcel),
        if (parcel.readByte().toInt() == 0) null else parcelableCreator<DepartmentDto>().createFromParcel(parcel),
        if (parcel.readByte().toInt() == 0) null else ArrayList<DepartmentDto>().apply { parcel.readList(this, DepartmentDto::class.java.classLoader) },
        if (parcel.readByte().toInt() != 0) ArrayList<ArrayList<DepartmentDto>>().apply { parcel.readList(this, DepartmentDto::class.java.classLoader) } else null
    )

    override fun toString(): String {
        return "DepartmentSearchResultDto{" +
                "department=" + department +
                ",parent=" + parent +
                ",listOfDepartments=" + listOfDepartments +
                ",listOfDepartmentPaths=" + listOfDepartmentPaths +
        "}"
    }

    companion object Parceler : Parcelable.Creator<DepartmentSearchResultDto> {
        override fun createFromParcel(parcel: Parcel): DepartmentSearchResultDto {
            return parcelableCreator<DepartmentSearchResultDto>().createFromParcel(parcel)
        }

        override fun newArray(size: Int): Array<DepartmentSearchResultDto?> {
            return arrayOfNulls(size)
        }
    }
}
