/*
 * Holds one block of a calendar schedule as a mutable Parcelable value: start and end times, event
 * type with its draw info, event id, an optional document id with an open flag, z-order and an
 * optional vacation day count. The Parcel constructor rebuilds a block field by field, and the
 * companion Parceler gives Android that constructor. equals, hashCode and toString all cover the
 * same nine properties.
 */
package ru.gardetra.sbis.calendar.generated

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable

import java.util.Date
import java.util.UUID

import kotlinx.parcelize.Parcelize

/**
 * Every property is var, so a block changed while it sits in a HashSet, or serves as a HashMap
 * key, gets a different hash. The three-argument constructor sets type USUAL, default draw info,
 * no document, false, zIndex 0 and no vacation days.
 */
@Parcelize
class ScheduleBlock(
    /** Дата и время начала события. */
    var dateStart: Date,
    /** Дата и время конца события. */
    var dateEnd: Date,
    /** Тип события. */
    var type: EventType,
    /** Информация для отображения типа события. */
    var drawInfo: EventTypeDrawInfo,
    /** Идентификатор события. */
    var eventUuid: UUID,
    /** Идентификатор документа. */
    var documentUuid: UUID?,
    /** Признак возможности открыть документ. */
    var shouldOpenDocument: Boolean,
    /** Индекс по оси Z. */
    var zIndex: Int,
    /** Количество отпускных дней. */
    var vacationDays: Int?
) : Parcelable {

    /**
     * Создает блок расписания с типом [EventType.USUAL] по дате и времени начала и конца события.
     *
     * @param dateStart дата и время начала события.
     * @param dateEnd дата и время конца события.
     * @param eventUuid идентификатор события.
     */
    constructor(dateStart: Date, dateEnd: Date, eventUuid: UUID)
            : this(dateStart, dateEnd, EventType.USUAL, EventTypeDrawInfo(), eventUuid, null, false, 0, null)

    /**
     * Reads in a fixed order that the writing side must follow: two date strings parsed by
     * Date(String), the type as an EventType ordinal, draw info through its own creator, and the
     * event UUID string. Then come fields with a flag byte in front, where 0 means null and no
     * value follows. Example: bytes 0 then 1 give documentUuid null and shouldOpenDocument true,
     * and zIndex is read next. Reordering EventType constants changes what a stored ordinal
     * decodes to.
     */
    constructor(parcel: Parcel) : this(
        dateStart = Date(parcel.readString()),
        dateEnd = Date(parcel.readString()),
        type = EventType.values()[parcel.readInt()],
        drawInfo = parcelableCreator<EventTypeDrawInfo>().createFromParcel(parcel),
        eventUuid = UUID.fromString(parcel.readString()),
        documentUuid = if (parcel.readByte().toInt() == 0) null else UUID.fromString(parcel.readString()),
        shouldOpenDocument = parcel.readByte() != 0.toByte(),
        zIndex = parcel.readInt(),
        vacationDays = if (parcel.readByte().toInt() == 0) null else parcel.readInt()
    )

    /**
     * Date equality compares millisecond time, so two blocks built from different Date objects at
     * the same instant are equal.
     */
    override fun equals(other: Any?): Boolean = other is ScheduleBlock
            && dateStart == other.dateStart
            && dateEnd == other.dateEnd
            && type == other.type
            && drawInfo == other.drawInfo
            && eventUuid == other.eventUuid
            && documentUuid == other.documentUuid
            && shouldOpenDocument == other.shouldOpenDocument
            && zIndex == other.zIndex
            && vacationDays == other.vacationDays

    /**
     * Starts at 17 and folds in each field as result*31+hash, letting Int overflow wrap. A null
     * documentUuid or vacationDays adds 0. It uses the same nine fields as equals, so equal blocks
     * hash alike.
     */
    override fun hashCode(): Int {
        var result = 17
        result = result * 31 + dateStart.hashCode()
        result = result * 31 + dateEnd.hashCode()
        result = result * 31 + type.hashCode()
        result = result * 31 + drawInfo.hashCode()
        result = result * 31 + eventUuid.hashCode()
        result = result * 31 + (documentUuid?.hashCode() ?: 0)
        result = result * 31 + shouldOpenDocument.hashCode()
        result = result * 31 + zIndex
        result = result * 31 + (vacationDays?.hashCode() ?: 0)
        return result
    }

    /**
     * Null fields print as the text null, e.g. the output ends with ",vacationDays=null}".
     */
    override fun toString(): String {
        val sb = StringBuilder("ScheduleBlock{")
        sb.append("dateStart=").append(dateStart)
        sb.append(",dateEnd=").append(dateEnd)
        sb.append(",type=").append(type)
        sb.append(",drawInfo=").append(drawInfo)
        sb.append(",eventUuid=").append(eventUuid)
        sb.append(",documentUuid=").append(documentUuid)
        sb.append(",shouldOpenDocument=").append(shouldOpenDocument)
        sb.append(",zIndex=").append(zIndex)
        sb.append(",vacationDays=").append(vacationDays)
        sb.append("}")
        return sb.toString()
    }

    override fun describeContents(): Int = 0

    companion object Parceler : Parcelable.Creator<ScheduleBlock> {
        override fun createFromParcel(parcel: Parcel) = ScheduleBlock(parcel)

        /**
         * Returns an array of the requested size filled with nulls, for the caller to fill.
         */
        override fun newArray(size: Int): Array<ScheduleBlock?> = arrayOfNulls(size)
    }
}
