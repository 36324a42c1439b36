/*
 * Holds one business trip document with its dates, purpose, participants, destinations, expenses,
 * source order document and sync state, and makes it an Android Parcelable. The UUID-only
 * constructor builds a blank trip. The Parcel constructor rebuilds one by reading fields in a
 * fixed order and filling the four lists last. The companion object exposes that constructor as
 * the Creator, and toString prints all seventeen fields in declaration order.
 */
package ru.gardetra.sbis.calendar.generated

import android.os.Parcel
import android.os.Parcelable
import java.util.Date
import java.util.UUID
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.docflow.generated.RpDocument

/**
 * All properties are vars, and the collections are concrete ArrayList and HashMap instances; the
 * Parcel constructor relies on this to append list elements after construction.
 */
@Parcelize
class BusinessTripDto(
        /** Уникальный идентификатор служебной командировки (UUID документа). */
        var docUuid: UUID,
        /** Внутренний идентификатор документа. */
        var docId: Long?,
        /** Тип служебной командировки. */
        var docTypeString: String,
        /** Дата начала командировки. */
        var dateStart: Date?,
        /** Дата окончания командировки. */
        var dateEnd: Date?,
        /** Отменена ли командировка. */
        var isCanceled: Boolean?,
        /** Цель поездки. */
        var reason: String?,
        var participants: ArrayList<BtParticipantDto>,
        /** Даты и места пребывания. */
        var destinations: ArrayList<BtDestinationDto>,
        /** Дополнительные расходы. */
        var expenses: ArrayList<BtExpenseDto>,
        /** Исходный документ-приказ. */
        var rpDocument: RpDocument?,
        /** UUID документов исправления, связанных с текущим документом. */
        var linkedCorrections: ArrayList<UUID>,
        /**
         * Означает, что поле reason заполнено из предустановленного справочника,
         * а не введено вручную.
         */
        var isPurposeFromList: Boolean,
        /**
         * Предустановленный справочник цели поездки.
         * @key: код цели
         * @value: текст цели
         */
        var predefinedPurposeList: HashMap<Long, String>,
        /** Статус синхронизации. */
        var syncStatus: SyncStatus,
        var syncCode: BusinessTripSyncCode,
        var syncErrorUserMessage: String?
) : Parcelable {

    /**
     * Starts with no id, dates, reason or order document, an empty type string, empty collections,
     * purpose not from the list, and status SYNCHRONIZED with code NONE.
     */
    constructor(docUuid: UUID) : this(
            docUuid,
            null,
            "",
            null,
            null,
            null,
            null,
            arrayListOf(),
            arrayListOf(),
            arrayListOf(),
            null,
            arrayListOf(),
            false,
            hashMapOf(),
            SyncStatus.SYNCHRONIZED,
            BusinessTripSyncCode.NONE,
            null
    )

    /** Создаёт объект через конструктор, читающий из [Parcel]. */
    companion object Parceler : Parcelable.Creator<BusinessTripDto> {
        // Delegates to the Parcel constructor, so its read order must match the order in which the
        // instance was written.
        override fun createFromParcel(parcel: Parcel): BusinessTripDto = BusinessTripDto(parcel)

        override fun newArray(size: Int): Array<BusinessTripDto?> = arrayOfNulls(size)
    }

    /**
     * Reads the UUID string first, then a presence byte before each nullable value, where 0 means
     * null; dates arrive as strings, isCanceled as a second byte, and enums as ordinals, so an int
     * 0 maps to values()[0] and an out-of-range int throws.
     */
    constructor(parcel: Parcel) : this(
            UUID.fromString(parcel.readString()),
            if (parcel.readByte().toInt() == 0) null else parcel.readLong(),
            parcel.readString()!!,
            if (parcel.readByte().toInt() == 0) null else Date(parcel.readString()),
            if (parcel.readByte().toInt() == 0) null else Date(parcel.readString()),
            if (parcel.readByte().toInt() == 0) null else parcel.readByte().toInt() != 0,
            if (parcel.readByte().toInt() == 0) null else parcel.readString()!!,
            arrayListOf(),
            arrayListOf(),
            arrayListOf(),
            if (parcel.readByte().toInt() == 0) null else RpDocument(parcel),
            arrayListOf(),
            parcel.readByte().toInt() != 0,
            parcel.readSerializable() as HashMap<Long, String>,
            SyncStatus.values()[parcel.readInt()],
            BusinessTripSyncCode.values()[parcel.readInt()],
            if (parcel.readByte().toInt() == 0) null else parcel.readString()!!
    ) {
        // The lists are read only after every constructor argument, so in the parcel they must
        // follow syncErrorUserMessage; readList appends into the empty lists created above.
        parcel.readList(participants, BtParticipantDto::class.java.classLoader)
        parcel.readList(destinations, BtDestinationDto::class.java.classLoader)
        parcel.readList(expenses, BtExpenseDto::class.java.classLoader)
        parcel.readList(linkedCorrections, UUID::class.java.classLoader)
    }

    /**
     * Nested objects and collections print through their own toString, so an empty participants
     * list appears as participants=[].
     */
    override fun toString(): String {
        var str = "BusinessTripDto{"
        str += "docUuid=$docUuid"
        str += ",docId=$docId"
        str += ",docTypeString=$docTypeString"
        str += ",dateStart=$dateStart"
        str += ",dateEnd=$dateEnd"
        str += ",isCanceled=$isCanceled"
        str += ",reason=$reason"
        str += ",participants=$participants"
        str += ",destinations=$destinations"
        str += ",expenses=$expenses"
        str += ",rpDocument=$rpDocument"
        str += ",linkedCorrections=$linkedCorrections"
        str += ",isPurposeFromList=$isPurposeFromList"
        str += ",predefinedPurposeList=$predefinedPurposeList"
        str += ",syncStatus=$syncStatus"
        str += ",syncCode=$syncCode"
        str += ",syncErrorUserMessage=$syncErrorUserMessage"
        str += "}"
        return str
    }

}
