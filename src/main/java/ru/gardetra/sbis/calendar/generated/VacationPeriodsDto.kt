/*
 * Carries one year's vacation-scheduling figures together with the list of work-year periods, and
 * gives them value semantics through field-by-field equals, hashCode and toString. An instance can
 * be rebuilt from a Parcel by the secondary constructor, which the companion Parceler calls from
 * createFromParcel. That constructor reads the fields in a fixed order, so whatever writes the
 * parcel has to use the same order and encoding.
 */
package ru.gardetra.sbis.calendar.generated

import android.os.Parcel
import android.os.Parcelable
import java.util.Date
import kotlinx.parcelize.Parcelize

/**
 * Periods for vacation.
 */
@Parcelize
class VacationPeriodsDto (
    /**
     * Identifier of the signing chain.
     */
    var chainId: Long? = null,
    var date: Date = Date(),
    /**
     * The year for which the vacation schedule is compiled.
     */
    var year: Int = 0,
    /**
     * Remaining vacation days that can be scheduled.
     */
    var remainingDays: Int = 0,
    /**
     * Remaining days of the main part of the vacation.
     */
    var remainingDaysMain: Int = 0,
    /**
     * Remaining days of the extended part of the vacation.
     */
    var remainingDaysExt: Int = 0,
    /**
     * Already distributed vacation days.
     */
    var distributedDays: Int = 0,
    /**
     * Vacation days accrued.
     */
    var accruedDays: Int = 0,
    /**
     * Has the employee had 14 days of vacation this year.
     */
    var has14daysPart: Boolean = false,
    /**
     * Periods of the labor year.
     */
    var workYearPeriods: ArrayList<VacationPeriod> = ArrayList(),
    /**
     * Is it possible to edit the vacation schedule.
     */
    var canEditPlanVacation: Boolean = false,
    /**
     * Vacation schedule ID.
     */
    var vacationScheduleId: Long? = null,
    /**
     * Error message
     */
    var errorMessage: String? = null
) : Parcelable {

    /**
     * Two instances are equal only when all thirteen fields match; workYearPeriods is compared as
     * a list, so the same periods in a different order make the objects unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is VacationPeriodsDto) return false
        return chainId == other.chainId &&
                date == other.date &&
                year == other.year &&
                remainingDays == other.remainingDays &&
                remainingDaysMain == other.remainingDaysMain &&
                remainingDaysExt == other.remainingDaysExt &&
                distributedDays == other.distributedDays &&
                accruedDays == other.accruedDays &&
                has14daysPart == other.has14daysPart &&
                workYearPeriods == other.workYearPeriods &&
                canEditPlanVacation == other.canEditPlanVacation &&
                vacationScheduleId == other.vacationScheduleId &&
                errorMessage == other.errorMessage
    }

    /**
     * Folds the same thirteen fields used by equals into one value, so equal objects hash alike:
     * start at 17, then for each field multiply by 31 and add that field's hash, counting a null
     * field as 0. With chainId null the first step gives 17 * 31 + 0 = 527. Int arithmetic wraps
     * on overflow without raising an error.
     */
    override fun hashCode(): Int {
        var hashCode = 17
        hashCode = hashCode * 31 + (chainId?.hashCode() ?: 0)
        hashCode = hashCode * 31 + date.hashCode()
        hashCode = hashCode * 31 + year
        hashCode = hashCode * 31 + remainingDays
        hashCode = hashCode * 31 + remainingDaysMain
        hashCode = hashCode * 31 + remainingDaysExt
        hashCode = hashCode * 31 + distributedDays
        hashCode = hashCode * 31 + accruedDays
        hashCode = hashCode * 31 + has14daysPart.hashCode()
        hashCode = hashCode * 31 + workYearPeriods.hashCode()
        hashCode = hashCode * 31 + canEditPlanVacation.hashCode()
        hashCode = hashCode * 31 + (vacationScheduleId?.hashCode() ?: 0)
        hashCode = hashCode * 31 + (errorMessage?.hashCode() ?: 0)
        return hashCode
    }

    /**
     * Nullable fields print as "null" through string concatenation, and the period list prints
     * through its own toString.
     */
    override fun toString(): String {
        return "VacationPeriodsDto{" +
                "chainId=" + chainId +
                ",date=" + date +
                ",year=" + year +
                ",remainingDays=" + remainingDays +
                ",remainingDaysMain=" + remainingDaysMain +
                ",remainingDaysExt=" + remainingDaysExt +
                ",distributedDays=" + distributedDays +
                ",accruedDays=" + accruedDays +
                ",has14daysPart=" + has14daysPart +
                ",workYearPeriods=" + workYearPeriods +
                ",canEditPlanVacation=" + canEditPlanVacation +
                ",vacationScheduleId=" + vacationScheduleId +
                ",errorMessage=" + errorMessage +
                "}"
    }

    /**
     * Each nullable value is preceded by a flag byte: 0 means null and the value itself is not
     * read, while any other byte means the value follows. Booleans take one byte each, with
     * nonzero meaning true. The date is parsed from a string with the Date(String) constructor.
     * The list is passed in empty and filled afterwards, because it comes last in the parcel.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readByte() == 0.toByte()) null else parcel.readLong(),
        Date(parcel.readString()),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readByte() != 0.toByte(),
        ArrayList<VacationPeriod>(),
        parcel.readByte() != 0.toByte(),
        if (parcel.readByte() == 0.toByte()) null else parcel.readLong(),
        if (parcel.readByte() == 0.toByte()) null else parcel.readString()!!
    ) {
        // The list of periods follows the other fields in this parcel layout
        parcel.readList(workYearPeriods, VacationPeriod::class.java.classLoader)
    }

    /**
     * newArray returns an array of the requested size with every slot null, for the caller to
     * fill.
     */
    companion object Parceler : Parcelable.Creator<VacationPeriodsDto> {
        override fun createFromParcel(parcel: Parcel): VacationPeriodsDto {
            return VacationPeriodsDto(parcel)
        }

        override fun newArray(size: Int): Array<VacationPeriodsDto?> {
            return arrayOfNulls(size)
        }
    }
}
