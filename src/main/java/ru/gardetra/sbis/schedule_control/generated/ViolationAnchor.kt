/*
 * Parcelable pair of an id and a date string that sorts by id first.
 */
package ru.gardetra.sbis.schedule_control.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class ViolationAnchor(

    var id: Long,

    var date: String

) : Comparable<ViolationAnchor>, Parcelable {

    /**
     * Compares ids numerically, then compares date strings lexicographically; for example, (4,"z")
     * sorts before (5,"a"), and (5,"b") before (5,"c").
     */
    override fun compareTo(other: ViolationAnchor): Int {
        val id: Long = this.id
        val idRight: Long = other.id
        if (id != idRight) return if (id < idRight) -1 else 1
        val date: String = this.date
        val dateRight: String = other.date
        return if (date == dateRight) 0
        else date.compareTo(dateRight)
    }
}
