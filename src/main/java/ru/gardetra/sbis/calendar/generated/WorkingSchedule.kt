/*
 * Holds one employee's working schedule and carries it between Android components as a Parcelable.
 * The three-argument constructor builds a bare entry with an empty profile, empty lists and no
 * shift or dates. The Parcel constructor rebuilds a full entry by reading fields in a fixed order.
 * The companion Parceler routes createFromParcel to that constructor.
 */
package ru.gardetra.sbis.calendar.generated

import android.os.Parcel
import android.os.Parcelable
import java.util.Date
import java.util.UUID
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.parcelableCreator
import ru.gardetra.sbis.employees.generated.EmployeeItem
import ru.gardetra.sbis.profiles.generated.EmployeeProfile

@Parcelize
class WorkingSchedule (
        var uuid: UUID,
        var personUuid: UUID,
        var employeeItem: EmployeeItem,
        var employeeProfile: EmployeeProfile,
        var isCurrentUserShift: Boolean,
        var scheduleBlocks: ArrayList<ScheduleBlock>,
        var baseDayTypes: ArrayList<DateAndDayType>,
        var workingShift: WorkingShiftDto?,
        var unwantedVacDays: ArrayList<UnwantedVacDaysPeriod>,
        var hideNotHired: Boolean,
        var hired: Date?,
        var fired: Date?
) : Parcelable {
    /**
     * Prints every field in declaration order; lists and nested objects print through their own
     * toString, and null values print as "null".
     */
    override fun toString(): String {
        return ("WorkingSchedule{"
            + "uuid=" + uuid
            + ",personUuid=" + personUuid
            + ",employeeItem=" + employeeItem
            + ",employeeProfile=" + employeeProfile
            + ",isCurrentUserShift=" + isCurrentUserShift
            + ",scheduleBlocks=" + scheduleBlocks
            + ",baseDayTypes=" + baseDayTypes
            + ",workingShift=" + workingShift
            + ",unwantedVacDays=" + unwantedVacDays
            + ",hideNotHired=" + hideNotHired
            + ",hired=" + hired
            + ",fired=" + fired
            + "}")
    }

    /**
     * Flags default to false, while workingShift, hired and fired default to null; each list is a
     * new empty ArrayList that can be filled later.
     */
    constructor(uuid: UUID, personUuid: UUID, employeeItem: EmployeeItem) : this(
            uuid,
            personUuid,
            employeeItem,
            EmployeeProfile(),
            false,
            ArrayList<ScheduleBlock>(),
            ArrayList<DateAndDayType>(),
            null,
            ArrayList<UnwantedVacDaysPeriod>(),
            false,
            null,
            null
    )

    /**
     * Reads strictly in sequence: two UUID strings, the item, the profile and a boolean byte, then
     * each nullable value behind a presence byte where 0 means null. For example, bytes 1, 0, 1, 1
     * after the profile, followed by a date string, give isCurrentUserShift true, workingShift
     * null, hideNotHired true, and hired parsed from that string.
     */
    constructor(parcel: Parcel) : this(
            UUID.fromString(parcel.readString()),
            UUID.fromString(parcel.readString()),
            parcelableCreator<EmployeeItem>().createFromParcel(parcel),
            parcelableCreator<EmployeeProfile>().createFromParcel(parcel),
            parcel.readByte() != 0.toByte(),
            ArrayList<ScheduleBlock>(),
            ArrayList<DateAndDayType>(),
            if (parcel.readByte() == 0.toByte()) null else WorkingShiftDto(parcel),
            ArrayList<UnwantedVacDaysPeriod>(),
            parcel.readByte() != 0.toByte(),
            if (parcel.readByte() == 0.toByte()) null else Date(parcel.readString()),
            if (parcel.readByte() == 0.toByte()) null else Date(parcel.readString())
    ) {
        // The lists start empty in the delegated call and are filled only here, so in the parcel
        // they come after the fired date; readList appends into the existing ArrayList using each
        // element class's loader.
        parcel.readList(scheduleBlocks, ScheduleBlock::class.java.classLoader)
        parcel.readList(baseDayTypes, DateAndDayType::class.java.classLoader)
        parcel.readList(unwantedVacDays, UnwantedVacDaysPeriod::class.java.classLoader)
    }

    /**
     * Android looks up this creator to unmarshal instances; it delegates to the Parcel
     * constructor.
     */
    companion object Parceler : Parcelable.Creator<WorkingSchedule> {
        override fun createFromParcel(parcel: Parcel): WorkingSchedule {
            return WorkingSchedule(parcel)
        }

        override fun newArray(size: Int): Array<WorkingSchedule?> {
            // Every slot starts as null and is filled by the caller.
            return arrayOfNulls(size)
        }
    }
}
