/*
 * Describes which expense items to fetch: the children of one section, optionally narrowed by a
 * search string, and passed to the native collection provider's get. Both fields may be null, and
 * both take part in equals and hashCode. Parcel reading puts a flag byte before each nullable
 * field.
 */
package ru.gardetra.sbis.calendar.generated

import android.os.Parcel
import android.os.Parcelable

import kotlinx.parcelize.Parcelize

// Фильтр.
@Parcelize
class ExpenseItemFilter(
    // ID раздела, чьи дочерние статьи расходов нужно получить.
    var parentId: Long?,
    // Строка поиска.
    var searchString: String?
) : Parcelable {
    override fun equals(other: Any?): Boolean {
        return other is ExpenseItemFilter &&
               parentId == other.parentId &&
               searchString == other.searchString;
    }

    override fun hashCode(): Int {
        var result = 17;
        // Null fields add 0; with both fields null the hash is 31 * (31 * 17) = 16337.
        result = 31 * result + (if (parentId == null) 0 else parentId.hashCode());
        result = 31 * result + (if (searchString == null) 0 else searchString.hashCode());
        return result;
    }

    override fun toString(): String {
        var result = "ExpenseItemFilter{";
        result += "parentId=" + parentId;
        result += ",searchString=" + searchString;
        result += "}";
        return result;
    }

    /**
     * Filters by parent only, with no search string.
     */
    constructor(parentId: Long?) : this(
        parentId = parentId,
        searchString = null
    )

    /**
     * For parentId a zero byte means null; for searchString a nonzero byte means a string follows,
     * and a null read then fails on !!.
     */
    constructor(parcel: Parcel) : this(
        parentId = if (parcel.readByte() == 0.toByte()) null else parcel.readLong(),
        searchString = if (parcel.readByte() != 0.toByte()) parcel.readString()!! else null
    )

    companion object Parceler : Parcelable.Creator<ExpenseItemFilter> {
        override fun createFromParcel(parcel: Parcel): ExpenseItemFilter {
            return ExpenseItemFilter(parcel)
        }

        override fun newArray(size: Int): Array<ExpenseItemFilter?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
