/*
 * Holds the parameters of a working schedule query: a date range, a department, an optional search
 * phrase, the paging values from, count, direction and inclusive, and a report type. Instances
 * move through Android Parcels. writeToParcel writes the nine fields in a fixed order, and the
 * parcel constructor used by the companion Parceler and the nested Creator both read them back in
 * that same order, so adding, removing or reordering a field means changing all three together.
 */
package ru.gardetra.sbis.calendar.generated

import android.os.Parcel
import android.os.Parcelable

import java.util.Date
import java.util.UUID

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.common.generated.QueryDirection

/**
 * The filter that can be applied to queries for getting working schedule.
 */
class WorkingScheduleFilter(
        /**
         * Limit report by start date
         */
        var dateStart: Date,
        /**
         * Limit report by end date
         */
        var dateEnd: Date,
        /**
         * ID of a department to limit query
         */
        var departmentId: UUID,
        /**
         * Filter by phrase string
         */
        var searchString: String?,
        /**
         * from param FROM
         */
        var from: Int,
        /**
         * from param COUNT
         */
        var count: Int,
        /**
         * from param DIRECTION
         */
        var direction: QueryDirection,
        /**
         * from param INCLUSIVE
         */
        var inclusive: Boolean,
        /**
         * Type of report
         */
        var requestType: RequestType
) : Parcelable {
    /**
     * Lists all nine fields in declaration order; a null searchString prints as the text null.
     */
    override fun toString(): String{
        var ret: String = "WorkingScheduleFilter{"
        ret += "dateStart="+"$dateStart"
        ret += ",dateEnd="+"$dateEnd"
        ret += ",departmentId="+"$departmentId"
        ret += ",searchString="+"$searchString"
        ret += ",from="+"$from"
        ret += ",count="+"$count"
        ret += ",direction="+"$direction"
        ret += ",inclusive="+"$inclusive"
        ret += ",requestType="+"$requestType"
        ret += "}"
        return ret
    }
    /**
     * Only the range and department are required; the rest default to no search phrase, from and
     * count 0, direction TO_NEWER, not inclusive and a SCHEDULE_YEAR report.
     */
    constructor(
            dateStart: Date,
            dateEnd: Date,
            departmentId: UUID)
     : this(
            dateStart, dateEnd, departmentId,
            null, 0, 0,
            QueryDirection.TO_NEWER, false, RequestType.SCHEDULE_YEAR)
    companion object Parceler : Parcelable.Creator<WorkingScheduleFilter> {
        // JvmField exposes CREATOR as a static field, which is where Android looks up the creator
        // when unparceling; it points at the companion itself.
        @JvmField
        val CREATOR: Parcelable.Creator<WorkingScheduleFilter> = this

        override fun createFromParcel(parcel: Parcel): WorkingScheduleFilter {
            return WorkingScheduleFilter(parcel)
        }

        override fun newArray(size: Int): Array<out WorkingScheduleFilter?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Two filters are equal only when all nine fields match, the same fields that hashCode uses; a
     * null searchString equals only another null.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is WorkingScheduleFilter) return false
        return (dateStart == other.dateStart) &&
        (dateEnd == other.dateEnd) &&
        (departmentId == other.departmentId) &&
        (searchString == other.searchString) &&
        (from == other.from) &&
        (count == other.count) &&
        (direction == other.direction) &&
        (inclusive == other.inclusive) &&
        (requestType == other.requestType)
    }

    /**
     * Folds each field's hash into an accumulator as ret * 31 + hash, starting at 17; for example,
     * a dateStart hash of 5 gives 17 * 31 + 5 = 532 after the first step. Int arithmetic wraps on
     * overflow.
     */
    override fun hashCode(): Int {
        var ret = 17
        ret = ret * 31 + dateStart.hashCode()
        ret = ret * 31 + dateEnd.hashCode()
        ret = ret * 31 + departmentId.hashCode()
        // A null search phrase contributes 0.
        ret = ret * 31 + (if(searchString == null) 0 else searchString.hashCode())
        ret = ret * 31 + from
        ret = ret * 31 + count
        ret = ret * 31 + direction.hashCode()
        ret = ret * 31 + inclusive.hashCode()
        ret = ret * 31 + requestType.hashCode()
        return ret
    }

    /**
     * Reads dates and the UUID as Serializable, searchString as a plain string, enums by name and
     * inclusive as an int, as writeToParcel writes them. valueOf throws IllegalArgumentException for
     * a name that no enum constant has.
     */
    constructor(parcel: Parcel) : this(
            parcel.readSerializable() as Date,
            parcel.readSerializable() as Date,
            parcel.readSerializable() as UUID,
            parcel.readString(),
            parcel.readInt(),
            parcel.readInt(),
            QueryDirection.valueOf(parcel.readString()!!),
            parcel.readInt() != 0,
            RequestType.valueOf(parcel.readString()!!)) {
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written in declaration order, and the parcel constructor and the nested Creator
     * depend on that order; a mismatch shifts every later read.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeSerializable(dateStart)
        out.writeSerializable(dateEnd)
        out.writeSerializable(departmentId)
        out.writeString(searchString)
        out.writeInt(from)
        out.writeInt(count)
        // Enums are stored by name, so reading them back depends on the constant names rather than
        // their ordinals.
        out.writeString(direction.name)
        // The boolean is stored as 1 or 0 and read back as true for any nonzero value.
        out.writeInt(if (inclusive) 1 else 0)
        out.writeString(requestType.name)
    }

    /**
     * Reads the same field sequence as the parcel constructor but builds the filter inline; it is
     * a separate class from the companion Parceler that CREATOR refers to.
     */
    class Creator : Parcelable.Creator<WorkingScheduleFilter> {
        override fun createFromParcel(parcel: Parcel): WorkingScheduleFilter {
            return WorkingScheduleFilter(
                    parcel.readSerializable() as Date,
                    parcel.readSerializable() as Date,
                    parcel.readSerializable() as UUID,
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readInt(),
                    QueryDirection.valueOf(parcel.readString()!!),
                    parcel.readInt() != 0,
                    RequestType.valueOf(parcel.readString()!!))
        }

        override fun newArray(size: Int): Array<WorkingScheduleFilter?> = arrayOfNulls(size)
    }

}
