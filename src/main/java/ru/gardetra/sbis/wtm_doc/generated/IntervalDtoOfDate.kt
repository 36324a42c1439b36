/*
 * Holds a pair of Date bounds as a Parcelable value with field-based equality, hashing and text
 * form. Reading from a Parcel goes through the secondary constructor, which the companion's
 * createFromParcel calls, expecting both bounds as strings, left before right.
 */
package ru.gardetra.sbis.wtm_doc.generated

import android.os.Parcel
import android.os.Parcelable
import java.util.Date
import kotlinx.parcelize.Parcelize

/**
 * Интервал дат.
 */
@Parcelize
class IntervalDtoOfDate constructor(
    /** Левая граница. */
    var left: Date,

    /** Правая граница. */
    var right: Date
) : Parcelable {

    /** Чтение из Parcel: границы хранятся строками. */
    constructor(parcel: Parcel) : this(
        left = Date(parcel.readString()),
        right = Date(parcel.readString())
    )

    /** @SelfDocumented */
    override fun equals(other: Any?): Boolean = (other is IntervalDtoOfDate)
            && (left == other.left)
            && (right == other.right)

    /** @SelfDocumented */
    override fun hashCode(): Int {
        // Starts at 17 and folds in each bound with multiplier 31, matching the two fields equals
        // compares; e.g. bound hashes 1 and 2 give 17*31+1=528, then 528*31+2=16370.
        var hash = 17
        hash = 31 * hash + left.hashCode()
        hash = 31 * hash + right.hashCode()
        return hash
    }

    /** @SelfDocumented */
    override fun toString(): String = buildString {
        // Produces "IntervalDtoOfDate{left=…,right=…}", each bound written by its own toString.
        append("IntervalDtoOfDate")
        append("{")
        append("left=").append(left)
        append(",right=").append(right)
        append("}")
    }

    /** Создание экземпляра объекта из Parcel. */
    internal companion object Parceler : Parcelable.Creator<IntervalDtoOfDate> {
        /** @SelfDocumented */
        override fun createFromParcel(parcel: Parcel): IntervalDtoOfDate = IntervalDtoOfDate(parcel)

        /** @SelfDocumented */
        override fun newArray(size: Int): Array<IntervalDtoOfDate?> = arrayOfNulls(size)
    }
}
