/*
 * Holds one expense item (a UUID, a document number, a section flag, an optional parent and a
 * description) and makes it Parcelable. equals and hashCode use the same five fields, so equal
 * items hash alike. The parcel constructor and the Parceler companion rebuild an item from a
 * parcel by reading the fields in a fixed order.
 */
package ru.gardetra.sbis.calendar.generated

import android.os.Parcel
import android.os.Parcelable

import java.util.UUID

import kotlinx.parcelize.Parcelize

@Parcelize
class ExpenseItemDto (
    var id: UUID,
    var docId: Long,
    var isSection: Boolean,
    var parentId: Long?,
    var expenseItemDescription: String
) : Parcelable {
    /**
     * Two items are equal only when all five fields match, with parentId compared as nullable
     * values.
     */
    override fun equals(other: Any?): Boolean {
        return other is ExpenseItemDto &&
               id == other.id &&
               docId == other.docId &&
               isSection == other.isSection &&
               parentId == other.parentId &&
               expenseItemDescription == other.expenseItemDescription;
    }

    /**
     * Starts at 17 and folds each field in as 31 * result + fieldHash, in declaration order.
     */
    override fun hashCode(): Int {
        var result = 17;
        result = 31 * result + id.hashCode();
        result = 31 * result + docId.hashCode();
        result = 31 * result + isSection.hashCode();
        // A null parentId adds 0, so it hashes like a parent whose hash is zero.
        result = 31 * result + (if (parentId == null) 0 else parentId.hashCode());
        result = 31 * result + expenseItemDescription.hashCode();
        return result;
    }

    override fun toString(): String {
        var result = "ExpenseItemDto{";
        result += "id=" + id;
        result += ",docId=" + docId;
        result += ",isSection=" + isSection;
        result += ",parentId=" + parentId;
        result += ",expenseItemDescription=" + expenseItemDescription;
        result += "}";
        return result;
    }

    /**
     * Builds a plain item: not a section, no parent and an empty description.
     */
    constructor(id: UUID, docId: Long) : this(
        id = id,
        docId = docId,
        isSection = false,
        parentId = null,
        expenseItemDescription = ""
    )

    /**
     * The read order must match the writer: id as text, docId, a section byte, a presence byte for
     * parentId, then the description. A zero presence byte means parentId is null and no long
     * follows. UUID.fromString throws on text that isn't a UUID, and a null description fails on
     * the !! check.
     */
    constructor(parcel: Parcel) : this(
        id = UUID.fromString(parcel.readString()),
        docId = parcel.readLong(),
        isSection = parcel.readByte() != 0.toByte(),
        parentId = if (parcel.readByte() == 0.toByte()) null else parcel.readLong(),
        expenseItemDescription = parcel.readString()!!
    )

    companion object Parceler : Parcelable.Creator<ExpenseItemDto> {
        override fun createFromParcel(parcel: Parcel): ExpenseItemDto {
            return ExpenseItemDto(parcel)
        }

        override fun newArray(size: Int): Array<ExpenseItemDto?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
