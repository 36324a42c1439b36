/*
 * Describes one working-shift day: its event type with drawing settings, an optional main event,
 * its time blocks, schedule marks for the day and for the previous day, and an unwanted-vacation
 * flag. It is carried in Android Parcels. writeToParcel hands each nested object to that object's
 * own writeToParcel, while the parcel constructor and the nested Creator rebuild those objects
 * with parcelableCreator in the same order. Each nullable field is preceded by an int presence
 * flag and the list by its size, so the writer and both readers must change together.
 */
package ru.gardetra.sbis.calendar.generated

import android.os.Parcel
import android.os.Parcelable

import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.parcelableCreator

/**
 * Information about a working shift day
 */
class WorkingShiftDto(
        /**
         * Type of the day
         */
        var dayType: EventType,
        /**
         * Drawing settings for the day type
         */
        var drawInfo: EventTypeDrawInfo,
        /**
         * Exact event for the work day
         */
        var mainEvent: EventDto?,
        /**
         * Time blocks inside the event
         */
        var timeBlocks: ArrayList<TimeBlockDto>,
        /**
         * Schedule marks for the previous day
         */
        var schedulePrev: Schedule?,
        /**
         * Schedule marks for the day
         */
        var schedule: Schedule,
        var isUnwantedVacDay: Boolean
) : Parcelable {
    /**
     * Nested objects print through their own toString, and timeBlocks prints as a list.
     */
    override fun toString(): String{
        var ret: String = "WorkingShiftDto{"
        ret += "dayType="+"$dayType"
        ret += ",drawInfo="+"$drawInfo"
        ret += ",mainEvent="+"$mainEvent"
        ret += ",timeBlocks="+"$timeBlocks"
        ret += ",schedulePrev="+"$schedulePrev"
        ret += ",schedule="+"$schedule"
        ret += ",isUnwantedVacDay="+"$isUnwantedVacDay"
        ret += "}"
        return ret
    }
    /**
     * Builds an empty ordinary day: USUAL type, default drawing settings and schedule, no main
     * event, no previous-day schedule and no time blocks.
     */
    constructor()
     : this(
            EventType.USUAL,
            EventTypeDrawInfo(),
            null,
            arrayListOf(),
            null,
            Schedule(),
            false)
    /**
     * CREATOR is a JvmField alias of this companion, which Android reads when unparceling; each
     * parcel goes through the parcel constructor.
     */
    companion object Parceler : Parcelable.Creator<WorkingShiftDto> {
        @JvmField
        val CREATOR: Parcelable.Creator<WorkingShiftDto> = this

        override fun createFromParcel(parcel: Parcel): WorkingShiftDto {
            return WorkingShiftDto(parcel)
        }

        override fun newArray(size: Int): Array<out WorkingShiftDto?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Reads dayType by name, then an int presence flag before each nullable field. timeBlocks is
     * read as a count followed by each item, in the order writeToParcel writes them.
     */
    constructor(parcel: Parcel) : this(
            EventType.valueOf(parcel.readString()!!),
            parcelableCreator<EventTypeDrawInfo>().createFromParcel(parcel),
            if (parcel.readInt() == 0) null else parcelableCreator<EventDto>().createFromParcel(parcel),
            parcel.readInt().let { size -> ArrayList<TimeBlockDto>(size).apply { repeat(size) { add(parcelableCreator<TimeBlockDto>().createFromParcel(parcel)) } } },
            if (parcel.readInt() == 0) null else parcelableCreator<Schedule>().createFromParcel(parcel),
            parcelableCreator<Schedule>().createFromParcel(parcel),
            parcel.readInt() != 0)

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Nested objects are written inline with no marker of their own, so each reader must consume
     * them through their matching creators.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(dayType.name)
        drawInfo.writeToParcel(out, flags)
        // A 0 flag means null and nothing follows; a 1 means the event's own fields follow.
        // mainEvent is a mutable property, so the safe call is required even after the null check.
        if (mainEvent == null){
            out.writeInt(0)
        }
        else {
            out.writeInt(1)
            mainEvent?.writeToParcel(out, flags)
        }
        // The size goes first so the reader knows how many items to take; an empty list writes
        // just 0.
        out.writeInt(timeBlocks.size)
        timeBlocks.forEach { 
            it.writeToParcel(out, flags)
        }
        if (schedulePrev == null){
            out.writeInt(0)
        }
        else {
            out.writeInt(1)
            schedulePrev?.writeToParcel(out, flags)
        }
        // schedule is not nullable, so unlike schedulePrev it is written with no flag.
        schedule.writeToParcel(out, flags)
        out.writeInt(if (isUnwantedVacDay) 1 else 0)
    }

    /**
     * Reads the same sequence as the parcel constructor but builds the object inline; CREATOR
     * points to the companion, not to this class.
     */
    class Creator : Parcelable.Creator<WorkingShiftDto> {
        override fun createFromParcel(parcel: Parcel): WorkingShiftDto {
            return WorkingShiftDto(
                    EventType.valueOf(parcel.readString()!!),
                    parcelableCreator<EventTypeDrawInfo>().createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else parcelableCreator<EventDto>().createFromParcel(parcel),
                    parcel.readInt().let { size -> ArrayList<TimeBlockDto>(size).apply { repeat(size) { add(parcelableCreator<TimeBlockDto>().createFromParcel(parcel)) } } },
                    if (parcel.readInt() == 0) null else parcelableCreator<Schedule>().createFromParcel(parcel),
                    parcelableCreator<Schedule>().createFromParcel(parcel),
                    parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<WorkingShiftDto?> = arrayOfNulls(size)
    }

}
